package app.settings;

import java.io.Serializable;

// describes itself by its first generic interface, dropping a fixed 21-character prefix when present
public abstract class GenericInterfaceNamer implements Serializable {

        @Override
        public final String toString() {
                // Reading the static field forces DelegateLoader's static initializer to run
                // before naming proceeds.
                DelegateLoader.DELEGATE.getClass();
                // A subclass implementing no interface makes index 0 throw
                // ArrayIndexOutOfBoundsException.
                String string = getClass().getGenericInterfaces()[0].toString();
                if (string.startsWith(StringDecoder.decode("2000200306025D5B445E650921010C181A5E5C4065"))) string = string.substring(21);
                NullChecks.checkValue(string, StringDecoder.decode("390A3A0B0A1E3F505F512F0E00003C1801585C54631B3C061C45"));
                return string;
        }

}
