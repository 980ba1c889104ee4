/*
 * Gives typed access to a thread list item whose root is a CardView holding text views, a Group,
 * an inner ConstraintLayout, an AgentsView and an unread ImageView. Only bind is offered, so the
 * caller supplies a view that has already been inflated. bind looks up ten child ids in a fixed
 * order and returns a fully filled binding, or throws a NullPointerException naming the first id
 * it did not find. Every field is final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;
import com.melvinia.beacon.ui.R;

import app.strings.StringTable;

public final class ThreadItemBinding implements ViewBinding {
  /**
   * The outer CardView passed to bind, which getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView firstThread;

  @NonNull
  public final Group infoLayout;

  @NonNull
  public final TextView itemReceived;

  /**
   * Unlike rootView, this is a ConstraintLayout child found by the itemRoot id inside the card, so
   * the card and its inner layout are distinct objects.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView lastThread;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView lastUpdatedLabel;

  /**
   * Typed as the AgentsView widget, so the view found under the participants id must be that class
   * or a subclass for the assignment to hold.
   */
  @NonNull
  public final AgentsView participants;

  @NonNull
  public final TextView totalThreads;

  @NonNull
  public final ImageView unreadIndicator;

  public ThreadItemBinding(@NonNull CardView rootView, @NonNull TextView firstThread,
      @NonNull Group infoLayout, @NonNull TextView itemReceived,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView lastThread,
      @NonNull TextView lastUpdated, @NonNull TextView lastUpdatedLabel,
      @NonNull AgentsView participants, @NonNull TextView totalThreads,
      @NonNull ImageView unreadIndicator) {
    this.rootView = rootView;
    this.firstThread = firstThread;
    this.infoLayout = infoLayout;
    this.itemReceived = itemReceived;
    this.itemRoot = itemRoot;
    this.lastThread = lastThread;
    this.lastUpdated = lastUpdated;
    this.lastUpdatedLabel = lastUpdatedLabel;
    this.participants = participants;
    this.totalThreads = totalThreads;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it searches, so when a break happens id names the view that
    // was missing. For example, if only unreadIndicator is absent, all nine earlier lookups pass
    // and the message names unreadIndicator.
    missingId: {
      id = R.id.firstThread;
      TextView firstThread = ViewBindings.findChildViewById(rootView, id);
      if (firstThread == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      Group infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.itemReceived;
      TextView itemReceived = ViewBindings.findChildViewById(rootView, id);
      if (itemReceived == null) {
        break missingId;
      }

      id = R.id.itemRoot;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.lastThread;
      TextView lastThread = ViewBindings.findChildViewById(rootView, id);
      if (lastThread == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.lastUpdatedLabel;
      TextView lastUpdatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedLabel == null) {
        break missingId;
      }

      id = R.id.participants;
      AgentsView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.totalThreads;
      TextView totalThreads = ViewBindings.findChildViewById(rootView, id);
      if (totalThreads == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a CardView; the remaining arguments follow
      // the constructor's parameter order.
      return new ThreadItemBinding((CardView) rootView, firstThread, infoLayout, itemReceived,
          itemRoot, lastThread, lastUpdated, lastUpdatedLabel, participants, totalThreads,
          unreadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error text from a StringTable prefix and the resource name of the missing id.
    throw new NullPointerException(StringTable.get(2626) + missingId);
  }
}
