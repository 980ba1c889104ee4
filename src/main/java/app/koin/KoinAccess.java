package app.koin;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;

import app.strings.StringTable;

public interface KoinAccess extends KoinComponent {

    /**
     * The SDK's own Koin application, which KoinStarter starts; Koin's global one is not used.
     */
    @Override
    default Koin getKoin() {
        return KoinLookup.requireKoin(this);
    }

    abstract class KoinLookup {
        // Resolves the Koin instance of the started application; throws when none is available.
        public static Koin requireKoin(KoinAccess koinAccess) {
            // The koinAccess argument is never read; the instance always comes from
            // KoinStarter.holder, which may hold no application.
            KoinApplication application = KoinStarter.holder.getApplication();
            if (application != null) {
                org.koin.core.Koin koin = application.getKoin();
                if (koin != null) {
                    return koin;
                }
            }
            throw new IllegalStateException(StringTable.get(3478));
        }
    }
}
