/*
 * Gives typed access to the views of the activity_settings layout so callers do not look each one
 * up by id. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child in a fixed order, stops at the first one that is absent, and otherwise hands
 * every view it found to the private constructor. The resulting object cannot change: every field
 * is final and set once, and getRoot returns the ConstraintLayout that bind received, which is the
 * view a caller puts on screen.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ornach.nobobutton.NoboButton;
import com.tomer.fadingtextview.FadingTextView;

import tordaren.storysaver.anonstory.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Once an instance exists, every public field refers to a view that bind actually found.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, whose return type narrows
   * the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoboButton btnBack;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ConstraintLayout layoutCheckupdate;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPrem;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutStrage;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView policyImg;

  @NonNull
  public final TextView policyTxt;

  /**
   * Typed as LottieAnimationView, so the element under premImage must be that class or a subclass.
   * If it is not, bind fails with a ClassCastException at the lookup instead of reporting the view
   * as missing.
   */
  @NonNull
  public final LottieAnimationView premImage;

  @NonNull
  public final ImageView premImaget;

  /**
   * bind applies the same type check here: the element under premText must be a FadingTextView.
   */
  @NonNull
  public final FadingTextView premText;

  @NonNull
  public final TextView rateAppTxt;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView textLanguageTitle;

  @NonNull
  public final TextView textStorageTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewLanguage;

  @NonNull
  public final TextView textViewStorage;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final ImageView updateImg;

  @NonNull
  public final TextView updateTxt;

  /**
   * Typed only as View, so bind accepts any view class under this id. A caller needs its own cast
   * to use anything beyond the View API.
   */
  @NonNull
  public final View view;

  /**
   * The arguments arrive in the order bind passes them, so this parameter list and the argument
   * list in bind must stay in step. Many parameters share a type (ConstraintLayout, ImageView,
   * TextView), so swapping two of them still compiles and silently binds a field to the wrong
   * view.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull NoboButton btnBack,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgStorage,
      @NonNull ConstraintLayout layoutCheckupdate, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutMore,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPrem,
      @NonNull ConstraintLayout layoutRate, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutStrage, @NonNull ImageView moreImg,
      @NonNull TextView moreTxt, @NonNull ImageView policyImg, @NonNull TextView policyTxt,
      @NonNull LottieAnimationView premImage, @NonNull ImageView premImaget,
      @NonNull FadingTextView premText, @NonNull TextView rateAppTxt, @NonNull ImageView rateImg,
      @NonNull ImageView shareImg, @NonNull TextView shareTxt,
      @NonNull TextView textLanguageTitle, @NonNull TextView textStorageTitle,
      @NonNull TextView textTitle, @NonNull TextView textViewLanguage,
      @NonNull TextView textViewStorage, @NonNull TextView textViewVersion,
      @NonNull ImageView updateImg, @NonNull TextView updateTxt, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgLanguage = imgLanguage;
    this.imgStorage = imgStorage;
    this.layoutCheckupdate = layoutCheckupdate;
    this.layoutHeader = layoutHeader;
    this.layoutLanguage = layoutLanguage;
    this.layoutMore = layoutMore;
    this.layoutPolicy = layoutPolicy;
    this.layoutPrem = layoutPrem;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
    this.layoutStrage = layoutStrage;
    this.moreImg = moreImg;
    this.moreTxt = moreTxt;
    this.policyImg = policyImg;
    this.policyTxt = policyTxt;
    this.premImage = premImage;
    this.premImaget = premImaget;
    this.premText = premText;
    this.rateAppTxt = rateAppTxt;
    this.rateImg = rateImg;
    this.shareImg = shareImg;
    this.shareTxt = shareTxt;
    this.textLanguageTitle = textLanguageTitle;
    this.textStorageTitle = textStorageTitle;
    this.textTitle = textTitle;
    this.textViewLanguage = textViewLanguage;
    this.textViewStorage = textViewStorage;
    this.textViewVersion = textViewVersion;
    this.updateImg = updateImg;
    this.updateTxt = updateTxt;
    this.view = view;
  }

  /**
   * Returns the same root instance on every call; nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach. The root then gets no layout parameters
   * from a parent, and the caller must place it, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent is used only to build the root's layout
    // parameters. Adding the root to parent happens by hand below, which lets the same root go to
    // bind in either case.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add. If a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated, such as a root from this class's inflate.
   * ViewBindings.findChildViewById looks only inside the children of rootView, so the root's own
   * id never matches, and a root that is not a ViewGroup finds nothing. Within each child the
   * search is depth first, so when two views share an id, the first match in child order is the
   * one bound.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out to the error below with its id.
    int id;
    // This labeled block is left only through break missingId or the return at its end. So the
    // lookup code after the block runs only when a view was not found, and id still holds the id
    // that failed.
    missingId: {
      // Lookups run in the same order as the fields. If both moreTxt and updateTxt are absent, id
      // holds moreTxt's id when the block exits, so the message names only moreTxt; updateTxt is
      // reported only after moreTxt is present.
      id = R.id.btnBack;
      // The generic lookup is checked when assigned to NoboButton. A view of another class under
      // this id throws ClassCastException here rather than leaving through the missing-view path.
      NoboButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgStorage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.layoutCheckupdate;
      ConstraintLayout layoutCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckupdate == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPrem;
      ConstraintLayout layoutPrem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrem == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutStrage;
      ConstraintLayout layoutStrage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrage == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.moreTxt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.policyImg;
      ImageView policyImg = ViewBindings.findChildViewById(rootView, id);
      if (policyImg == null) {
        break missingId;
      }

      id = R.id.policyTxt;
      TextView policyTxt = ViewBindings.findChildViewById(rootView, id);
      if (policyTxt == null) {
        break missingId;
      }

      id = R.id.premImage;
      LottieAnimationView premImage = ViewBindings.findChildViewById(rootView, id);
      if (premImage == null) {
        break missingId;
      }

      id = R.id.premImaget;
      ImageView premImaget = ViewBindings.findChildViewById(rootView, id);
      if (premImaget == null) {
        break missingId;
      }

      id = R.id.premText;
      FadingTextView premText = ViewBindings.findChildViewById(rootView, id);
      if (premText == null) {
        break missingId;
      }

      id = R.id.rateAppTxt;
      TextView rateAppTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateAppTxt == null) {
        break missingId;
      }

      id = R.id.rateImg;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.textLanguageTitle;
      TextView textLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageTitle == null) {
        break missingId;
      }

      id = R.id.textStorageTitle;
      TextView textStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStorageTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      id = R.id.textViewStorage;
      TextView textViewStorage = ViewBindings.findChildViewById(rootView, id);
      if (textViewStorage == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.updateImg;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      id = R.id.updateTxt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view message.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, imgLanguage,
          imgStorage, layoutCheckupdate, layoutHeader, layoutLanguage, layoutMore, layoutPolicy,
          layoutPrem, layoutRate, layoutShare, layoutStrage, moreImg, moreTxt, policyImg, policyTxt,
          premImage, premImaget, premText, rateAppTxt, rateImg, shareImg, shareTxt,
          textLanguageTitle, textStorageTitle, textTitle, textViewLanguage, textViewStorage,
          textViewVersion, updateImg, updateTxt, view);
    }
    // getResourceName returns the package:type/entry form, for example
    // tordaren.storysaver.anonstory:id/btnBack when btnBack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, with the resource name stops an incomplete layout from surfacing
    // later as a null field. Any code that catches this must expect a NullPointerException, not a
    // custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
