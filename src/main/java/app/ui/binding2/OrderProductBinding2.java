/*
 * Binds one OrderStatusRow onto an order summary row: order code, state text and icon, first
 * product name, date, grand total, other-product count, product images, a separator and a
 * payment-remaining line. For each display value, executeBindings wraps the current value in a new
 * MutableLiveData, registers it in one of eleven observed slots, reads it back and writes it to a
 * view. A change reported for slot n raises bit n and refreshes only the views fed by that slot.
 * setViewModel raises bit 11 and invalidateAll raises bit 12, and each of these two bits is in
 * every value mask.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.order.management.status.OrderStatusItemListener;
import app.order.management.status.OrderStatusRow;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public class OrderProductBinding2 extends OrderSeparatedBinding implements ClickHandler.Callback {

    /**
     * Views found by id instead of by binding tag, with their slots in the bindings array: the
     * separator at 10 and the products layout at 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lineSeparate, 10);
        sViewsWithIds.put(R.id.productsLayout, 11);
    }

    /**
     * Views kept only by this class: rootLayout (slot 0) gets the click handler, titleView (slot
     * 2) the state text and icon, and priceView (slot 6) the grand total.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView priceView;
    public final View lineSeparate;
    /**
     * One handler, created in the constructor with this binding and id 1. It is set on the row
     * only during a full rebind.
     */
    public final View.OnClickListener mCallback;
    // Bits 0-10: observed LiveData fields, bit 11: view model, bit 12: full rebind.
    public long mDirtyFlags;

    public OrderProductBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, numbered 0 to 11. Slot 10 is passed to the superclass and is also kept
        // here as lineSeparate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OrderProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed fields, which matches slots 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 11,
                (OrderProductImagesView) bindings[3],
                (View) bindings[10],
                (ConstraintLayout) bindings[11],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7]);
        // All bits stay set until invalidateAll below narrows the flags to the full rebind bit.
        this.mDirtyFlags = -1L;
        this.productImages.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView = (MaterialTextView) bindings[2];
        this.titleView.setTag((Object)null);
        this.priceView = (MaterialTextView) bindings[6];
        this.priceView.setTag((Object)null);
        this.lineSeparate = (View) bindings[10];
        this.lineSeparate.setTag((Object)null);
        this.orderDateText.setTag((Object)null);
        this.quantityText.setTag((Object)null);
        this.orderStateText.setTag((Object)null);
        this.totalText.setTag((Object)null);
        this.orderCodeText.setTag((Object)null);
        // Stores the binding on the root view so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Only variable id 17 is accepted, and its value must be an OrderStatusRow or null. Any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setViewModel((OrderStatusRow)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets only bit 12 (4096). Because 8191 and every mask below include it, the next pass
     * recomputes all eleven values and also attaches the click handler.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    /**
     * Routes a change in observed slot n to the method that sets bit 1 << n. For example, slot 0
     * holds the order code text, so onChangeTotal marks the order code for refresh. Unknown slots
     * return false and request nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTotal(fieldId);
            case 1:
                return this.onChangeStatus(fieldId);
            case 2:
                return this.onChangeSubtitle(fieldId);
            case 3:
                return this.onChangeBadge(fieldId);
            case 4:
                return this.onChangeIcon(fieldId);
            case 5:
                return this.onChangeTitle(fieldId);
            case 6:
                return this.onChangeLabel(fieldId);
            case 7:
                return this.onChangeQuantity(fieldId);
            case 8:
                return this.onChangePrice(fieldId);
            case 9:
                return this.onChangeImages(fieldId);
            case 10:
                return this.onChangeProducts(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id a LiveData change arrives with, marks the slot dirty, and returning
     * true lets the binding schedule a rebind. Any other fieldId returns false and is ignored. The
     * methods below do the same for slots 1 to 10, each with its own bit.
     */
    public final boolean onChangeTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 holds the state icon, which is drawn as the background of titleView.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 holds the state text shown on titleView.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 holds the other-product count text for quantityText.
     */
    public final boolean onChangePrice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeImages(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 10 holds the payment-remaining text, so bit 1024 refreshes both the text and the
     * visibility of totalText.
     */
    public final boolean onChangeProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2048 sends the next pass through every value block, since all value masks include it. It
     * does not reach the click handler block, whose mask 4096 lacks this bit.
     */
    @Override
    public void setViewModel(OrderStatusRow viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits raised later by setters or
        // observed slots start another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderStatusRow viewModel = this.viewModel;
        CharSequence nameString;
        Drawable statusBackground;
        String totalString;
        String statusString;
        String labelString;
        String subtitleString;
        List images;
        String quantityString;
        String noteString;
        int productsVisibility;
        int boolProductsVisibility;
        Integer statusTextColor;

        // 8191 covers bits 0 to 12. If none is set, every value stays null or 0, and no view block
        // below runs because each mask is a subset of these bits.
        if ((8191L & dirtyFlags) != 0L) {
            // Each value mask is its slot bit plus 6144, the view model and full rebind bits. For
            // example, 6145 = 1 + 2048 + 4096 for slot 0.
            if ((6145L & dirtyFlags) != 0L) {
                LiveData nameLiveData;
                if (viewModel != null) {
                    nameLiveData = new MutableLiveData<>(viewModel.getDisplay().getOrderCodeText());
                } else {
                    nameLiveData = null;
                }

                // Registering in slot 0 replaces whatever LiveData that slot watched before. With
                // no view model the slot is cleared and the order code becomes null.
                this.updateLiveDataRegistration(0, nameLiveData);
                if (nameLiveData != null) {
                    nameString = (CharSequence)nameLiveData.getValue();
                } else {
                    nameString = null;
                }
            } else {
                nameString = null;
            }

            if ((6146L & dirtyFlags) != 0L) {
                LiveData statusBackgroundLiveData;
                if (viewModel != null) {
                    statusBackgroundLiveData = new MutableLiveData<>(viewModel.getDisplay().getStateIcon());
                } else {
                    statusBackgroundLiveData = null;
                }

                this.updateLiveDataRegistration(1, statusBackgroundLiveData);
                if (statusBackgroundLiveData != null) {
                    statusBackground = (Drawable)statusBackgroundLiveData.getValue();
                } else {
                    statusBackground = null;
                }
            } else {
                statusBackground = null;
            }

            if ((6148L & dirtyFlags) != 0L) {
                LiveData priceLiveData;
                if (viewModel != null) {
                    priceLiveData = new MutableLiveData<>(viewModel.getDisplay().getGrandTotalText());
                } else {
                    priceLiveData = null;
                }

                this.updateLiveDataRegistration(2, priceLiveData);
                if (priceLiveData != null) {
                    totalString = (String)priceLiveData.getValue();
                } else {
                    totalString = null;
                }
            } else {
                totalString = null;
            }

            // Slot 3 carries the first product name, which is written to orderStateText.
            if ((6152L & dirtyFlags) != 0L) {
                LiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = new MutableLiveData<>(viewModel.getDisplay().getFirstProductName());
                } else {
                    statusLiveData = null;
                }

                this.updateLiveDataRegistration(3, statusLiveData);
                if (statusLiveData != null) {
                    statusString = (String)statusLiveData.getValue();
                } else {
                    statusString = null;
                }
            } else {
                statusString = null;
            }

            // The date text is fetched with the argument false, and the result goes to
            // orderDateText.
            if ((6160L & dirtyFlags) != 0L) {
                LiveData subtitleLiveData;
                if (viewModel != null) {
                    subtitleLiveData = new MutableLiveData<>(viewModel.getDisplay().getCreatedDateText(false));
                } else {
                    subtitleLiveData = null;
                }

                this.updateLiveDataRegistration(4, subtitleLiveData);
                if (subtitleLiveData != null) {
                    labelString = (String)subtitleLiveData.getValue();
                } else {
                    labelString = null;
                }
            } else {
                labelString = null;
            }

            if ((6176L & dirtyFlags) != 0L) {
                LiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = new MutableLiveData<>(viewModel.getDisplay().getStateText());
                } else {
                    titleLiveData = null;
                }

                this.updateLiveDataRegistration(5, titleLiveData);
                if (titleLiveData != null) {
                    subtitleString = (String)titleLiveData.getValue();
                } else {
                    subtitleString = null;
                }
            } else {
                subtitleString = null;
            }

            // Slot 6 carries the display item count, boxed as an Integer. It is later passed with
            // orderStateText to TextViewKt.applySingleLine.
            if ((6208L & dirtyFlags) != 0L) {
                LiveData statusTextColorLiveData;
                if (viewModel != null) {
                    statusTextColorLiveData = new MutableLiveData<>(Integer.valueOf(viewModel.getDisplay().getDisplayItemCount()));
                } else {
                    statusTextColorLiveData = null;
                }

                this.updateLiveDataRegistration(6, statusTextColorLiveData);
                if (statusTextColorLiveData != null) {
                    statusTextColor = (Integer)statusTextColorLiveData.getValue();
                } else {
                    statusTextColor = null;
                }
            } else {
                statusTextColor = null;
            }

            // Slot 7 holds the product names list. A null list stays null here and later leaves
            // the images view untouched.
            if ((6272L & dirtyFlags) != 0L) {
                LiveData imagesLiveData;
                if (viewModel != null) {
                    imagesLiveData = new MutableLiveData<>(viewModel.getDisplay().getProductNames());
                } else {
                    imagesLiveData = null;
                }

                this.updateLiveDataRegistration(7, imagesLiveData);
                if (imagesLiveData != null) {
                    images = (List)imagesLiveData.getValue();
                } else {
                    images = null;
                }
            } else {
                images = null;
            }

            if ((6400L & dirtyFlags) != 0L) {
                LiveData quantityLiveData;
                if (viewModel != null) {
                    quantityLiveData = new MutableLiveData<>(viewModel.getDisplay().getOtherProductCountText());
                } else {
                    quantityLiveData = null;
                }

                this.updateLiveDataRegistration(8, quantityLiveData);
                if (quantityLiveData != null) {
                    quantityString = (String)quantityLiveData.getValue();
                } else {
                    quantityString = null;
                }
            } else {
                quantityString = null;
            }

            // Slot 9 holds whether the order was cancelled by the user, boxed as a Boolean.
            if ((6656L & dirtyFlags) != 0L) {
                LiveData productsLiveData;
                if (viewModel != null) {
                    productsLiveData = new MutableLiveData<>(Boolean.valueOf(viewModel.getDisplay().isCancelledByUser()));
                } else {
                    productsLiveData = null;
                }

                this.updateLiveDataRegistration(9, productsLiveData);
                // A missing view model or a null value unboxes to false.
                boolean productsVisible = ViewDataBinding.safeUnbox(productsLiveData != null?(Boolean)productsLiveData.getValue():null);
                if ((dirtyFlags & 6656L) != 0L) {
                    dirtyFlags |= productsVisible?65536L:32768L;
                }

                // Cancelled by the user shows the separator (0, View.VISIBLE); otherwise the
                // separator is GONE (8).
                boolProductsVisibility = productsVisible?0:8;
            } else {
                boolProductsVisibility = 0;
            }

            // Mask 7168 is slot 10's bit (1024) plus 6144.
            if ((7168L & dirtyFlags) != 0L) {
                LiveData noteLiveData;
                if (viewModel != null) {
                    noteLiveData = new MutableLiveData<>(viewModel.getDisplay().getPaymentRemainText());
                } else {
                    noteLiveData = null;
                }

                this.updateLiveDataRegistration(10, noteLiveData);
                if (noteLiveData != null) {
                    noteString = (String)noteLiveData.getValue();
                } else {
                    noteString = null;
                }

                // Only an empty string hides totalText. A null text keeps noteEmpty false, so the
                // view stays visible with no text.
                boolean noteEmpty = false;
                if (noteString != null) {
                    noteEmpty = noteString.isEmpty();
                }

                if ((dirtyFlags & 7168L) != 0L) {
                    dirtyFlags |= noteEmpty?16384L:8192L;
                }

                // For example, "" gives GONE (8), and any non-empty text gives VISIBLE (0).
                productsVisibility = noteEmpty?8:0;
            } else {
                noteString = null;
                productsVisibility = 0;
            }
        } else {
            noteString = null;
            quantityString = null;
            statusTextColor = null;
            nameString = null;
            statusBackground = null;
            images = null;
            productsVisibility = 0;
            labelString = null;
            subtitleString = null;
            boolProductsVisibility = 0;
            totalString = null;
            statusString = null;
        }

        // Mask 6272 is slot 7's bit (128) plus 6144. A null list skips setData, so the previous
        // images remain.
        if ((dirtyFlags & 6272L) != 0L) {
            if (images != null) {
                this.productImages.setData(images);
            }
        }

        // Mask 4096 is the full rebind bit alone, so the handler is attached on the first pass and
        // after invalidateAll, but not when the view model changes.
        if ((dirtyFlags & 4096L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }

        // titleView takes its background from slot 1 and its text from slot 5, so each refreshes
        // on its own.
        if ((dirtyFlags & 6146L) != 0L) {
            this.titleView.setBackground(statusBackground);
        }

        if ((6176L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitleString);
        }

        if ((6148L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, totalString);
        }

        if ((6656L & dirtyFlags) != 0L) {
            this.lineSeparate.setVisibility(boolProductsVisibility);
        }

        if ((6160L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.orderDateText, labelString);
        }

        if ((6400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
        }

        if ((6152L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.orderStateText, statusString);
        }

        // orderStateText gets its text from slot 3 and this call's count from slot 6. The count is
        // null when there is no view model.
        if ((dirtyFlags & 6208L) != 0L) {
            TextViewKt.applySingleLine(this.orderStateText, statusTextColor);
        }

        // Text and visibility of totalText both follow slot 10, so they always change together.
        if ((7168L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, noteString);
            this.totalText.setVisibility(productsVisibility);
        }

        if ((dirtyFlags & 6145L) != 0L) {
            TextViewBindingAdapter.setText(this.orderCodeText, nameString);
        }

    }

    /**
     * Reads the view model at tap time and ignores both arguments. With no view model or no
     * listener the tap is dropped; otherwise the listener receives the row's order status item.
     */
    @Override
    public final void dispatchClick(int _internalCallbackViewId, View view) {
        OrderStatusRow viewModel = this.viewModel;
        boolean viewModelNotNull;
        if (viewModel != null) {
            viewModelNotNull = true;
        } else {
            viewModelNotNull = false;
        }

        if (viewModelNotNull) {
            OrderStatusItemListener listener = viewModel.getListener();
            if (listener != null) {
                listener.onItemClick(viewModel.getOrderStatusItem());
            }
        }

    }
}
