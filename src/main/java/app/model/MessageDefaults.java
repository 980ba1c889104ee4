/*
 * Builds two shared default states once, when the class loads: an empty form state and a message
 * state built around it. Both are static finals, so each getter returns the same instance on every
 * call.
 */
package app.model;

import com.melvinia.beacon.internal.core.model.ApiModelsKt;
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi;
import com.melvinia.beacon.model.ModelsKt;
import com.melvinia.beacon.model.PreFilledForm;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public abstract class MessageDefaults {

    @NotNull
    public static final MissingFields defaultFormState;

    @NotNull
    public static final com.melvinia.beacon.internal.presentation.ui.message.d_2.b_2 defaultMessageState;

    @NotNull
    public static final MissingFields getDefaultFormState() {
        return defaultFormState;
    }

    @NotNull
    public static final com.melvinia.beacon.internal.presentation.ui.message.d_2.b_2 getDefaultMessageState() {
        return defaultMessageState;
    }

    static {
        // Four false flags and an empty list. This instance is reused inside the message state
        // below.
        MissingFields missingFields = new MissingFields(false, false, false, false, CollectionsKt.emptyList());
        defaultFormState = missingFields;
        // Passes missingFields itself, so defaultMessageState and defaultFormState share one
        // MissingFields object.
        com.melvinia.beacon.internal.presentation.ui.message.d_2.b_2 b_ = new com.melvinia.beacon.internal.presentation.ui.message.d_2.b_2(new AgentsUi(null, 1, null), CollectionsKt.emptyList(), ApiModelsKt.getInvalidContactFormConfig(), MapsKt.emptyMap(), missingFields, false, ModelsKt.getEMPTY_PREFILLED_FORM(), null, true, 128, null);
        defaultMessageState = b_;
    }
}
