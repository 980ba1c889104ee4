/*
 * Binds a layout holding a button and a text label. bind finds both children by id and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns both with the
 * root cast to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class CantFindAnswerBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button cantFindAnswerButton;
    public final TextView cantFindAnswerText;

    public CantFindAnswerBinding(
            LinearLayout root,
            Button cantFindAnswerButton,
            TextView cantFindAnswerText) {
        this.root = root;
        this.cantFindAnswerButton = cantFindAnswerButton;
        this.cantFindAnswerText = cantFindAnswerText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The button is looked up before the text, so if both are missing the message names
     * cantFindAnswerButton. The prefix is the StringTable entry for key 2629, and the suffix comes
     * from getResources().getResourceName(id).
     */
    public static CantFindAnswerBinding bind(View rootView) {
        int id = R.id.cantFindAnswerButton;
        Button cantFindAnswerButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cantFindAnswerButton == null) {
            throw new NullPointerException(StringTable.get(2629).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.cantFindAnswerText;
        TextView cantFindAnswerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cantFindAnswerText == null) {
            throw new NullPointerException(StringTable.get(2629).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The cast here throws ClassCastException if the root is not a LinearLayout, even though
        // both children were found.
        return new CantFindAnswerBinding(
                (LinearLayout) rootView,
                cantFindAnswerButton,
                cantFindAnswerText);
    }
}
