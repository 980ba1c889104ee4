/*
 * Binds the hs_beacon_view_article_rating_bar layout, whose ConstraintLayout root holds rating
 * buttons, two Lottie animations, a text view, guidelines, a shadow view, a Group and a nested
 * feedback layout. inflate inflates without attaching, adds the view to parent when asked, and
 * delegates to bind. bind looks up twelve ids one after another in a fixed order and stops at the
 * first one that is missing, reporting only that one by resource name. The nested layout is bound
 * through FeedbackTextBinding, so callers reach its views through the escalationFeedback field
 * instead of a raw View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvinia.beacon.ui.R;

import app.strings.StringTable;

public final class ArticleRatingBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space animationSpace;

  @NonNull
  public final ImageView btnNegativeRating;

  @NonNull
  public final ImageView btnPositiveRating;

  /**
   * Holds the binding of an included layout rather than a View; its root was found under the
   * escalationFeedbackThanks id.
   */
  @NonNull
  public final FeedbackTextBinding escalationFeedback;

  @NonNull
  public final LottieAnimationView negativeLottieRatingAnimation;

  @NonNull
  public final LottieAnimationView positiveLottieRatingAnimation;

  @NonNull
  public final TextView ratingBarText;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View ratingShadowTop;

  @NonNull
  public final Group ratingViewContent;

  public ArticleRatingBarBinding(@NonNull ConstraintLayout rootView, @NonNull Space animationSpace,
      @NonNull ImageView btnNegativeRating, @NonNull ImageView btnPositiveRating,
      @NonNull FeedbackTextBinding escalationFeedback,
      @NonNull LottieAnimationView negativeLottieRatingAnimation,
      @NonNull LottieAnimationView positiveLottieRatingAnimation, @NonNull TextView ratingBarText,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View ratingShadowTop,
      @NonNull Group ratingViewContent) {
    this.rootView = rootView;
    this.animationSpace = animationSpace;
    this.btnNegativeRating = btnNegativeRating;
    this.btnPositiveRating = btnPositiveRating;
    this.escalationFeedback = escalationFeedback;
    this.negativeLottieRatingAnimation = negativeLottieRatingAnimation;
    this.positiveLottieRatingAnimation = positiveLottieRatingAnimation;
    this.ratingBarText = ratingBarText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ratingShadowTop = ratingShadowTop;
    this.ratingViewContent = ratingViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false yields the layout root itself, which bind must receive;
    // the view is added to parent afterwards only if requested.
    View root = inflater.inflate(R.layout.hs_beacon_view_article_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRatingBarBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be reported by name.
    int id;
    // The lookup order decides which failure is reported. If both btnNegativeRating and
    // ratingBarText are absent, the exception names btnNegativeRating, because the block exits
    // before ratingBarText is tried.
    missingId: {
      id = R.id.animationSpace;
      Space animationSpace = ViewBindings.findChildViewById(rootView, id);
      if (animationSpace == null) {
        break missingId;
      }

      id = R.id.btnNegativeRating;
      ImageView btnNegativeRating = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeRating == null) {
        break missingId;
      }

      id = R.id.btnPositiveRating;
      ImageView btnPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveRating == null) {
        break missingId;
      }

      id = R.id.escalationFeedbackThanks;
      View escalationFeedback = ViewBindings.findChildViewById(rootView, id);
      if (escalationFeedback == null) {
        break missingId;
      }
      // The view found under the include's id becomes the root passed to FeedbackTextBinding.bind.
      // From then on its children are reached through that binding rather than looked up here.
      FeedbackTextBinding binding_escalationFeedback = FeedbackTextBinding.bind(escalationFeedback);

      id = R.id.negativeLottieRatingAnimation;
      LottieAnimationView negativeLottieRatingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (negativeLottieRatingAnimation == null) {
        break missingId;
      }

      id = R.id.positiveLottieRatingAnimation;
      LottieAnimationView positiveLottieRatingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (positiveLottieRatingAnimation == null) {
        break missingId;
      }

      id = R.id.ratingBarText;
      TextView ratingBarText = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarText == null) {
        break missingId;
      }

      // The three guideline ids use snake_case names, but they fill the guidelineBottom,
      // guidelineEnd and guidelineStart fields; the ids must be looked for under these names when
      // editing the layout.
      id = R.id.rating_guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.rating_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.rating_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ratingShadowTop;
      View ratingShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (ratingShadowTop == null) {
        break missingId;
      }

      id = R.id.ratingViewContent;
      Group ratingViewContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the argument order must
      // match the constructor's parameter order, because several parameters share a type (three
      // Guidelines, two ImageViews, two LottieAnimationViews) and a swap would still compile.
      return new ArticleRatingBarBinding((ConstraintLayout) rootView, animationSpace,
          btnNegativeRating, btnPositiveRating, binding_escalationFeedback,
          negativeLottieRatingAnimation, positiveLottieRatingAnimation, ratingBarText,
          guidelineBottom, guidelineEnd, guidelineStart, ratingShadowTop, ratingViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable prefix followed by the missing view's full resource name.
    throw new NullPointerException(StringTable.get(2643) + missingId);
  }
}
