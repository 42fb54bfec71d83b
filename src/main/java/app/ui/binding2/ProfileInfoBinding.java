/*
 * Binds a profile screen to a ProfileViewModel: an avatar image, a common header, and five
 * included rows for full name, email, phone number, gender and date of birth. The header and the
 * rows are child bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach all six of them. The user profile LiveData and a date-of-birth
 * mapping of it are registered in slots 5 and 3, so their changes set dirty bits and request a
 * rebind. executeBindings then derives the row values and pushes them into the children. The
 * header's navigation click clears errors on the model's view.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.account.profile.DobFormatter;
import app.account.profile.ProfileView;
import app.account.profile.ProfileViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile;

public class ProfileInfoBinding extends ProductListBinding3 implements ClickHandler.Callback {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final View.OnClickListener mCallback1;
   public final AppCompatImageView mboundView1;
   /**
    * Bits 1 to 128 follow local slots 0 to 7 in onFieldChange, 256 marks a new view model and 512
    * a full rebind. executeBindings adds higher bits, on its local copy only, to record which
    * branches it takes.
    */
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;

   static {
      // Ten binding slots: slot 0, the root, includes the header layout at slot 2 and the profile
      // info layout five times at slots 3 to 7; slots 8 and 9 come from sViewsWithIds.
      sIncludes = new ViewDataBinding.IncludedLayouts(10);
      sIncludes.setIncludes(0, new String[]{"layout_common_header_view", "layout_profile_info", "layout_profile_info", "layout_profile_info", "layout_profile_info", "layout_profile_info"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_common_header_view, R.layout.layout_profile_info, R.layout.layout_profile_info, R.layout.layout_profile_info, R.layout.layout_profile_info, R.layout.layout_profile_info});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.layoutProfileAvatar, 8);
      sViewsWithIds.put(R.id.tvProfileInfo, 9);
   }

   public ProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped once by the public constructor.
   private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 8 is the count of local slots handled by onFieldChange.
      super(bindingComponent, root, 8, (AppBarBinding3)bindings[2], (FrameLayout)bindings[8], (ItemBinding)bindings[7], (ItemBinding)bindings[4], (ItemBinding)bindings[6], (ItemBinding)bindings[3], (ItemBinding)bindings[5], (MaterialTextView)bindings[9]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (AppCompatImageView)bindings[1];
      this.mboundView1.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.mCallback1 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   /**
    * Each onChange method sets one dirty bit when field id 0 reports a change and otherwise
    * returns false; of these bits, executeBindings reads only those for slots 3 and 5.
    */
   public final boolean onChangeHeader2(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeInfoLayoutField4(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeInfoLayoutField7(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeInfoLayoutField6(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeInfoLayoutField1(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeInfoLayoutField0(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeDayOfBirth(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeUserProfile(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // This binding's own bits are checked under the lock; the children are asked afterwards,
      // outside it, and any child with work pending makes the result true.
      if (this.header2.hasPendingBindings()) {
         return true;
      }
      if (this.item4.hasPendingBindings()) {
         return true;
      }
      if (this.item2.hasPendingBindings()) {
         return true;
      }
      if (this.item5.hasPendingBindings()) {
         return true;
      }
      if (this.item3.hasPendingBindings()) {
         return true;
      }
      if (this.item1.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 512L;
      }

      // Each child is invalidated too, so its own bindings rerun along with this one.
      this.header2.invalidateAll();
      this.item4.invalidateAll();
      this.item2.invalidateAll();
      this.item5.invalidateAll();
      this.item3.invalidateAll();
      this.item1.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeInfoLayoutField0(fieldId);
         break;
      case 1:
         changed = this.onChangeInfoLayoutField1(fieldId);
         break;
      case 2:
         changed = this.onChangeHeader2(fieldId);
         break;
      case 3:
         changed = this.onChangeDayOfBirth(fieldId);
         break;
      case 4:
         changed = this.onChangeInfoLayoutField4(fieldId);
         break;
      case 5:
         changed = this.onChangeUserProfile(fieldId);
         break;
      case 6:
         changed = this.onChangeInfoLayoutField6(fieldId);
         break;
      case 7:
         changed = this.onChangeInfoLayoutField7(fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Each child gets the same owner, so its LiveData observers follow the same lifecycle.
      this.header2.setLifecycleOwner(owner);
      this.item4.setLifecycleOwner(owner);
      this.item2.setLifecycleOwner(owner);
      this.item5.setLifecycleOwner(owner);
      this.item3.setLifecycleOwner(owner);
      this.item1.setLifecycleOwner(owner);
   }

   public void setProfileData(ProfileViewModel profileData) {
      this.viewModel = profileData;
      synchronized(this) {
         // Bit 256 is part of masks 0x328, 0x308 and 0x320, so a new model recomputes the date of
         // birth and every row derived from the profile.
         this.mDirtyFlags |= 256L;
      }
      this.notifyPropertyChanged(106);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (106 == variableId) {
         this.setProfileData((ProfileViewModel)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProfileViewModel viewModel = this.viewModel;
      String dayOfBirth = null;
      LiveData userProfileData = null;
      UserProfile profile = null;
      boolean nameIsNull = false;
      boolean hasSex = false;
      String avatar = null;
      String name = null;
      String telephone = null;
      String email = null;
      // 0x328 = 512 | 256 | 32 | 8: a full rebind, a new model, a profile change or a
      // date-of-birth change.
      if ((dirtyFlags & 0x328L) != 0L) {
         if ((dirtyFlags & 0x308L) != 0L) {
            LiveData dayOfBirthData;
            if (viewModel != null) {
               // Each pass builds a new mapped LiveData over the user profile and registers it in
               // slot 3, replacing the previous one.
               dayOfBirthData = androidx.lifecycle.Transformations.map(viewModel.getUserProfile(), new DobFormatter());
            } else {
               dayOfBirthData = null;
            }
            this.updateLiveDataRegistration(3, dayOfBirthData);
            if (dayOfBirthData != null) {
               dayOfBirth = (String)dayOfBirthData.getValue();
            }
         }

         // 0x320 covers a full rebind, a new model and a profile change. Only then are avatar,
         // name, sex, telephone and email read, and they all stay null when there is no profile.
         long profileFlags = dirtyFlags & 0x320L;
         if (profileFlags != 0L) {
            if (viewModel != null) {
               userProfileData = viewModel.getUserProfile();
            }
            this.updateLiveDataRegistration(5, userProfileData);
            if (userProfileData != null) {
               profile = (UserProfile)userProfileData.getValue();
            }

            String sex = null;
            if (profile != null) {
               avatar = profile.getAvatar();
               name = profile.getName();
               sex = profile.getSex();
               telephone = profile.getTelephone();
               email = profile.getEmail();
            }

            nameIsNull = name == null;
            hasSex = sex != null;
            // Extra bits record which branch of the derived values is taken below.
            if (profileFlags != 0L) {
               if (nameIsNull) {
                  dirtyFlags |= 0x8000L;
               } else {
                  dirtyFlags |= 0x4000L;
               }
            }
            if ((dirtyFlags & 0x320L) != 0L) {
               if (hasSex) {
                  dirtyFlags |= 0x2000L;
               } else {
                  dirtyFlags |= 0x1000L;
               }
            }
         }
      }

      boolean nameMissing;
      // A name that is present but empty (bit 0x4000, length 0) counts as missing: for example ""
      // gives true and "An" gives false.
      if ((dirtyFlags & 0x4000L) != 0L && (name != null ? name.length() : 0) == 0) {
         nameMissing = true;
      } else {
         nameMissing = false;
      }

      // Bit 0x2000 means the sex is set. Only then is the profile read again and isMale checked,
      // setting 0x800 for male or 0x400 otherwise.
      long sexFlags = dirtyFlags & 0x2000L;
      boolean male;
      if (sexFlags != 0L) {
         if (viewModel != null) {
            userProfileData = viewModel.getUserProfile();
         }
         this.updateLiveDataRegistration(5, userProfileData);
         if (userProfileData != null) {
            profile = (UserProfile)userProfileData.getValue();
         }
         if (profile != null) {
            male = profile.isMale();
         } else {
            male = false;
         }
         if (sexFlags != 0L) {
            if (male) {
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
         }
      } else {
         male = false;
      }

      // A null name also counts as missing, and without a profile pass nameMissing is forced to
      // false; item2 and item4 use it as their selected state.
      if ((dirtyFlags & 0x320L) != 0L) {
         if (nameIsNull) {
            nameMissing = true;
         }
      } else {
         nameMissing = false;
      }

      // When not male, isFemale picks the female label (bit 131072), otherwise the other label
      // (bit 65536).
      long notMaleFlags = dirtyFlags & 0x400L;
      String gender;
      if (notMaleFlags != 0L) {
         boolean female;
         if (profile != null) {
            female = profile.isFemale();
         } else {
            female = false;
         }
         if (notMaleFlags != 0L) {
            dirtyFlags |= female ? 131072L : 65536L;
         }

         Resources resources;
         int genderRes;
         if (female) {
            resources = this.getRoot().getResources();
            genderRes = R.string.profile_info_gender_female;
         } else {
            resources = this.getRoot().getResources();
            genderRes = R.string.profile_info_gender_other;
         }
         gender = resources.getString(genderRes);
      } else {
         gender = null;
      }

      // A male profile replaces gender with the male label, and an unset sex leaves it null. So a
      // null sex gives null, male gives the male label, female the female label, and anything else
      // the other label.
      if ((dirtyFlags & 0x2000L) != 0L) {
         if (male) {
            gender = this.getRoot().getResources().getString(R.string.profile_info_gender_male);
         }
      } else {
         gender = null;
      }

      long boundProfileFlags = dirtyFlags & 0x320L;
      // Gender is cleared when no profile pass ran or the sex is null, so item3 receives null for
      // a profile without a sex.
      if (boundProfileFlags == 0L || !hasSex) {
         gender = null;
      }

      // Static labels are set only on a full rebind.
      if ((dirtyFlags & 0x200L) != 0L) {
         this.header2.setIcon(ViewDataBinding.getDrawableFromResource(this.getRoot(), R.drawable.ic_back_24dp));
         this.header2.setNavClickListener(this.mCallback1);
         this.header2.setTitle(this.getRoot().getResources().getString(R.string.profile_title));
         // item1 and item3 are marked selected and item5 is not; item2 and item4 get their
         // selected state from nameMissing on profile passes instead.
         this.item1.setSelected(Boolean.valueOf(true));
         this.item1.setTitle(this.getRoot().getResources().getString(R.string.profile_info_day_of_birth_hint));
         this.item1.setSubtitle(this.getRoot().getResources().getString(R.string.profile_info_day_of_birth));
         this.item2.setTitle(this.getRoot().getResources().getString(R.string.profile_info_email_hint));
         this.item2.setSubtitle(this.getRoot().getResources().getString(R.string.profile_info_email));
         this.item3.setSelected(Boolean.valueOf(true));
         this.item3.setTitle(this.getRoot().getResources().getString(R.string.profile_info_gender_hint));
         this.item3.setSubtitle(this.getRoot().getResources().getString(R.string.profile_info_gender));
         this.item4.setTitle(this.getRoot().getResources().getString(R.string.profile_info_full_name_hint));
         this.item4.setSubtitle(this.getRoot().getResources().getString(R.string.profile_info_full_name));
         this.item5.setSelected(Boolean.valueOf(false));
         this.item5.setTitle(this.getRoot().getResources().getString(R.string.profile_info_phone_number_hint));
         this.item5.setSubtitle(this.getRoot().getResources().getString(R.string.profile_info_phone_number));
      }

      if ((dirtyFlags & 0x308L) != 0L) {
         // The mapped date-of-birth value goes to item1 whenever that mask is set, null included.
         this.item1.setValue(dayOfBirth);
      }

      if (boundProfileFlags != 0L) {
         this.item2.setSelected(Boolean.valueOf(nameMissing));
         this.item2.setValue(email);
         this.item3.setValue(gender);
         this.item4.setSelected(Boolean.valueOf(nameMissing));
         this.item4.setValue(name);
         this.item5.setValue(telephone);
         // The avatar URL, which may be null, is loaded with the default avatar drawable as its
         // placeholder.
         ImageViewBindings.loadUrlWithPlaceholder(this.mboundView1, avatar, AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_avatar_default_48));
      }

      // The children run their pending bindings last, so the values set on them above appear in
      // this same pass.
      executeBindingsOn(header2);
      executeBindingsOn(item4);
      executeBindingsOn(item2);
      executeBindingsOn(item5);
      executeBindingsOn(item3);
      executeBindingsOn(item1);
   }

   @Override
   public final void dispatchClick(int sourceId, View view) {
      // Only the header's navigation button uses this handler, so the source id is ignored. The
      // model's view is cast to ProfileView and its errors are cleared; nothing happens if the
      // model or the view is null.
      ViewBoundViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         ProfileView profileView = (ProfileView)viewModel.getView();
         if (profileView != null) {
            profileView.clearErrors();
         }
      }
   }
}
