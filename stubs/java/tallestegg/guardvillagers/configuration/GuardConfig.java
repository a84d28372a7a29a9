// Stand-in for Guard Villagers' config: the client toggle for the Steve-styled guard textures.
package tallestegg.guardvillagers.configuration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardConfig {
    public static final Client CLIENT = new Client();

    private GuardConfig() {}

    public static final class Client {
        public final AtomicBoolean GuardSteve = new AtomicBoolean(false);
    }
}
