package app.settings;

public abstract class DelegateLoader {

        public static final DefaultDelegate DELEGATE;

        // loads an optional delegate by reflection and falls back to the default one
        static {
                DefaultDelegate delegate;
                try {
                        // Listed failures, including an instance of the wrong type, leave delegate
                        // null; any other throwable escapes the initializer.
                        delegate = (DefaultDelegate) Class.forName(StringDecoder.decode("2000200306025D435755270A371B4106055C1C5A251B311D010D1F1F60562D03310C1B051C5F7452281B3B1D16251E415E"))
                                .newInstance();
                } catch (final ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
                        delegate = null;
                }
                // After this, DELEGATE is never null.
                DELEGATE = delegate != null ? delegate : new DefaultDelegate();
        }

}
