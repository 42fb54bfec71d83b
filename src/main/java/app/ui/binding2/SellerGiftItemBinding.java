/*
 * Binds a seller promotion item: title, subtitle, badge, image and a price text, switching between
 * a gift layout and an image layout. setViewModel sets bit 0x40. executeBindings then reads each
 * value from the view model and registers a LiveData for it in one of six observed slots. The
 * title, price, gift and subtitle values are wrapped in new MutableLiveData; the badge and image
 * use the view model's own LiveData. When a registered LiveData changes, onFieldChange maps its
 * slot to a bit so that the next pass refreshes only that part.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.PromotionInSellerLiveData;
import app.ui.binding.ImageViewBindings;

public class SellerGiftItemBinding extends SellerPromotionItemBinding {

    /**
     * Bits: 1 title, 2 price visibility, 4 gift, 8 badge, 0x10 subtitle, 0x20 image source (one
     * per observed slot 0..5), 0x40 view model, 0x80 full invalidation.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final LinearLayout giftLayout;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;
    public final LinearLayout imageLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView badgeText;

    public SellerGiftItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    // The bound views are mapped once and handed to this constructor.
    private SellerGiftItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots: 0 root, 1 image, 2 giftLayout, 3 priceText, 4 titleText, 5 imageLayout, 6
        // subtitleText, 7 badgeText. The 6 passed to super is the number of observed LiveData
        // fields.
        super(component, view, 6, (AppCompatImageView) bindings[1]);
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.giftLayout = (LinearLayout) bindings[2];
        this.giftLayout.setTag(null);
        this.priceText = (MaterialTextView) bindings[3];
        this.priceText.setTag(null);
        this.titleText = (MaterialTextView) bindings[4];
        this.titleText.setTag(null);
        this.imageLayout = (LinearLayout) bindings[5];
        this.imageLayout.setTag(null);
        this.subtitleText = (MaterialTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.badgeText = (MaterialTextView) bindings[7];
        this.badgeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17, the view model, is accepted.
        if (17 != variableId) {
            return false;
        }
        setViewModel((PromotionInSellerLiveData) variable);
        return true;
    }

    /**
     * Each onChange method reacts only to fieldId 0 and sets its own slot's bit. The slot numbers
     * match the registrations made in executeBindings.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x80, which every per-view mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0)
            // includes, so all views rebind.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    public final boolean onChangeGift(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeBadge(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public void setViewModel(PromotionInSellerLiveData promotionInSellerLiveData) {
        this.viewModel = promotionInSellerLiveData;
        synchronized (this) {
            // Bit 0x40 is in every per-view mask, so a new view model re-reads and re-registers
            // all six values.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onChangeImageSource(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangePriceVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 title, 1 price visibility, 2 gift, 3 badge, 4 subtitle, 5 image. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0: {
                LiveData<?> data = (LiveData<?>) object;
                return onChangeTitle(fieldId);
            }
            case 1: {
                LiveData<?> data = (LiveData<?>) object;
                return onChangePriceVisible(fieldId);
            }
            case 2: {
                LiveData<?> data = (LiveData<?>) object;
                return onChangeGift(fieldId);
            }
            case 3: {
                LiveData<?> data = (LiveData<?>) object;
                return onChangeBadge(fieldId);
            }
            case 4: {
                LiveData<?> data = (LiveData<?>) object;
                return onChangeSubtitle(fieldId);
            }
            case 5: {
                LiveData<?> data = (LiveData<?>) object;
                return onChangeImageSource(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromotionInSellerLiveData viewModel = this.viewModel;
        CharSequence title;
        Drawable imageBackground;
        String badge;
        CharSequence subtitle;
        Object imageSource;
        int badgeVisibility;
        int priceVisibility;
        int imageLayoutVisibility;
        int giftLayoutVisibility;
        // 0xff covers every input bit. When none is set, all values fall to the defaults in the
        // else branch and no view is touched.
        if ((0xffL & flags) != 0L) {
            if ((flags & 0xc1L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    // The item's current title is wrapped in a new MutableLiveData, registered in
                    // slot 0, and its value is shown. Without a view model the slot is registered
                    // with null and the title is cleared.
                    titleData = new androidx.lifecycle.MutableLiveData<>(viewModel.getItemValue().getTitle());
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (CharSequence) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long priceFlags = flags & 0xc2L;
            if (priceFlags != 0L) {
                LiveData priceData;
                if (viewModel != null) {
                    // The price text follows the item's enabled flag; a false or null value
                    // unboxes to false and hides the text with GONE.
                    priceData = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(viewModel.getItemValue().isEnabled()));
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(1, priceData);
                boolean priceVisible = ViewDataBinding.safeUnbox(priceData != null ? (Boolean) priceData.getValue() : null);
                if (priceFlags != 0L) {
                    flags |= priceVisible ? 32768L : 16384L;
                }
                if (!priceVisible) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibility = 0;
            }
            long giftFlags = flags & 0xc4L;
            if (giftFlags != 0L) {
                LiveData giftData;
                if (viewModel != null) {
                    // Gift mode follows the item's visible flag. When true, the image gets the
                    // gift background, imageLayout shows and giftLayout hides. When false,
                    // including when there is no view model, the image gets the detail-image
                    // background and the layouts swap.
                    giftData = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(viewModel.getItemValue().isVisible()));
                } else {
                    giftData = null;
                }
                updateLiveDataRegistration(2, giftData);
                boolean gift = ViewDataBinding.safeUnbox(giftData != null ? (Boolean) giftData.getValue() : null);
                if (giftFlags != 0L) {
                    long giftBits;
                    long visibilityBit;
                    if (gift) {
                        giftBits = flags | 0x800L | 0x2000L;
                        visibilityBit = 131072L;
                    } else {
                        giftBits = flags | 0x400L | 0x1000L;
                        visibilityBit = 65536L;
                    }
                    flags = giftBits | visibilityBit;
                }
                imageBackground = ViewDataBinding.getDrawableFromResource(this.image,
                        gift ? R.drawable.bg_promotion_seller_gift_item : R.drawable.bg_promotion_seller_detail_image);
                imageLayoutVisibility = gift ? 0 : 8;
                giftLayoutVisibility = gift ? 8 : 0;
            } else {
                giftLayoutVisibility = 0;
                imageBackground = null;
                imageLayoutVisibility = 0;
            }
            long badgeFlags = flags & 0xc8L;
            if (badgeFlags != 0L) {
                LiveData<String> badgeData;
                if (viewModel != null) {
                    // The badge comes directly from the view model's string LiveData, so later
                    // changes to it arrive through slot 3.
                    badgeData = viewModel.getStringLiveData();
                } else {
                    badgeData = null;
                }
                updateLiveDataRegistration(3, badgeData);
                if (badgeData != null) {
                    badge = badgeData.getValue();
                } else {
                    badge = null;
                }
                boolean empty;
                // Only an empty string hides the badge; a null badge stays VISIBLE with no text.
                if (badge != null) {
                    empty = badge.isEmpty();
                } else {
                    empty = false;
                }
                if (badgeFlags != 0L) {
                    flags |= empty ? 512L : 256L;
                }
                if (empty) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badge = null;
                badgeVisibility = 0;
            }
            // The subtitle is wrapped in a new MutableLiveData and registered in slot 4, in the
            // same way as the title.
            if ((flags & 0xd0L) != 0L) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = new androidx.lifecycle.MutableLiveData<>(viewModel.getItemValue().getSubtitle());
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) {
                    subtitle = (CharSequence) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((flags & 0xe0L) != 0L) {
                LiveData<Object> imageData;
                if (viewModel != null) {
                    // The image source is the view model's object LiveData, observed in slot 5 and
                    // passed unchanged to the image loader.
                    imageData = viewModel.getObjectLiveData();
                } else {
                    imageData = null;
                }
                updateLiveDataRegistration(5, imageData);
                if (imageData != null) {
                    imageSource = imageData.getValue();
                } else {
                    imageSource = null;
                }
            } else {
                imageSource = null;
            }
        } else {
            imageSource = null;
            title = null;
            imageLayoutVisibility = 0;
            priceVisibility = 0;
            imageBackground = null;
            badge = null;
            subtitle = null;
            giftLayoutVisibility = 0;
            badgeVisibility = 0;
        }
        // Views are updated only for the bits that changed; each check pairs its slot bit with
        // 0x40 and 0x80.
        if ((flags & 0xc4L) != 0L) {
            this.image.setBackground(imageBackground);
            this.giftLayout.setVisibility(giftLayoutVisibility);
            this.imageLayout.setVisibility(imageLayoutVisibility);
        }
        if ((flags & 0xe0L) != 0L) {
            ImageViewBindings.loadAnyWithPlaceholder(this.image, imageSource, null);
        }
        if ((0xc2L & flags) != 0L) {
            this.priceText.setVisibility(priceVisibility);
        }
        if ((0xc1L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 0xd0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((flags & 0xc8L) != 0L) {
            // Text and visibility are set together, so an empty badge is both cleared and hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badge);
            this.badgeText.setVisibility(badgeVisibility);
        }
    }
}
