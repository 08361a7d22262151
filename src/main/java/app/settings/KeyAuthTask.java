package app.settings;

import android.widget.Toast;

import androidx.appcompat.widget.FieldPolynomial;

import com.zcg.tools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class KeyAuthTask implements ResultCallback { public final int kind;
    public final Object value;

    public KeyAuthTask() {
        this.kind = 4;
        this.value = Defaults.INSTANCE;
    }

    public KeyAuthTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return new StringBuilder(StringDecoder.decode("77")).append((String) this.value).append('>').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Corrects the received codewords in place using Reed-Solomon decoding over the field held in {@link #value}.
     */
    public final void decode(int[] received, int ecCount) throws DecodeException {
        GaloisField galoisField = (GaloisField) this.value;
        FieldPolynomial receivedPoly = new FieldPolynomial(galoisField, received);
        int[] syndromeCoefficients = new int[ecCount];
        boolean noError = true;
        for (int i = 0; i < ecCount; i++) {
            int generatorBase = galoisField.generatorBase;
            int evaluation = receivedPoly.evaluateAt(galoisField.expTable[generatorBase + i]);
            syndromeCoefficients[(ecCount - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        FieldPolynomial syndrome = new FieldPolynomial(galoisField, syndromeCoefficients);
        if (ecCount < 0) {
            throw new IllegalArgumentException();
        }
        int[] monomialCoefficients = new int[ecCount + 1];
        monomialCoefficients[0] = 1;
        FieldPolynomial r = new FieldPolynomial(galoisField, monomialCoefficients);
        FieldPolynomial rLast;
        if (r.getDegree() < syndrome.getDegree()) {
            rLast = syndrome;
        } else {
            rLast = r;
            r = syndrome;
        }
        FieldPolynomial tLast = galoisField.zero;
        FieldPolynomial t = galoisField.one;
        FieldPolynomial remainder;
        // Extended Euclidean algorithm
        for (; r.getDegree() >= ecCount / 2; r = remainder) {
            if (r.isZero()) {
                throw new DecodeException(StringDecoder.decode(""));
            }
            FieldPolynomial zero = galoisField.zero;
            int dltInverse = galoisField.inverse(r.getCoefficientAt(r.getDegree()));
            FieldPolynomial quotient = zero;
            FieldPolynomial subtrahend;
            for (remainder = rLast; remainder.getDegree() >= r.getDegree()
                    && !remainder.isZero(); remainder = remainder.addOrSubtract(subtrahend)) {
                int degreeDiff = remainder.getDegree() - r.getDegree();
                int scale = galoisField.multiply(remainder.getCoefficientAt(remainder.getDegree()), dltInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                FieldPolynomial monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] termCoefficients = new int[degreeDiff + 1];
                    termCoefficients[0] = scale;
                    monomial = new FieldPolynomial(galoisField, termCoefficients);
                }
                quotient = quotient.addOrSubtract(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                if (scale == 0) {
                    subtrahend = r.field.zero;
                } else {
                    int length = r.coefficients.length;
                    int[] scaledCoefficients = new int[degreeDiff + length];
                    for (int i = 0; i < length; i++) {
                        scaledCoefficients[i] = r.field.multiply(r.coefficients[i], scale);
                    }
                    subtrahend = new FieldPolynomial(r.field, scaledCoefficients);
                }
            }
            if (!quotient.field.equals(t.field)) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            FieldPolynomial product;
            if (!quotient.isZero() && !t.isZero()) {
                int[] quotientCoefficients = quotient.coefficients;
                int quotientLength = quotientCoefficients.length;
                int[] tCoefficients = t.coefficients;
                int tLength = tCoefficients.length;
                int[] productCoefficients = new int[quotientLength + tLength - 1];
                for (int i = 0; i < quotientLength; i++) {
                    int quotientCoefficient = quotientCoefficients[i];
                    for (int j = 0; j < tLength; j++) {
                        int index = i + j;
                        int previous = productCoefficients[index];
                        productCoefficients[index] = quotient.field.multiply(quotientCoefficient, tCoefficients[j]) ^ previous;
                    }
                }
                product = new FieldPolynomial(quotient.field, productCoefficients);
            } else {
                product = quotient.field.zero;
            }
            FieldPolynomial nextT = product.addOrSubtract(tLast);
            if (remainder.getDegree() >= r.getDegree()) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            tLast = t;
            rLast = r;
            t = nextT;
        }
        int coefficientAt = t.getCoefficientAt(0);
        if (coefficientAt == 0) {
            throw new DecodeException(StringDecoder.decode(""));
        }
        int inverse = galoisField.inverse(coefficientAt);
        FieldPolynomial errorLocator = t.multiply(inverse);
        FieldPolynomial errorEvaluator = r.multiply(inverse);
        // Chien search for the error locations
        int errorCount = errorLocator.getDegree();
        int[] errorLocations;
        if (errorCount == 1) {
            errorLocations = new int[]{errorLocator.getCoefficientAt(1)};
        } else {
            errorLocations = new int[errorCount];
            int found = 0;
            for (int element = 1; element < galoisField.size && found < errorCount; element++) {
                if (errorLocator.evaluateAt(element) == 0) {
                    errorLocations[found] = galoisField.inverse(element);
                    found++;
                }
            }
            if (found != errorCount) {
                throw new DecodeException(StringDecoder.decode(""));
            }
        }
        // Forney's formula for the error magnitudes
        int[] errorMagnitudes = new int[errorLocations.length];
        for (int i = 0; i < errorMagnitudes.length; i++) {
            int locationInverse = galoisField.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorMagnitudes.length; j++) {
                if (i != j) {
                    int term = galoisField.multiply(errorLocations[j], locationInverse);
                    denominator = galoisField.multiply(denominator, (term & 1) == 0 ? term | 1 : term & (-2));
                }
            }
            int magnitude = errorMagnitudes[i] = galoisField.multiply(errorEvaluator.evaluateAt(locationInverse),
                    galoisField.inverse(denominator));
            if (galoisField.generatorBase != 0) {
                errorMagnitudes[i] = galoisField.multiply(magnitude, locationInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            int receivedLength = received.length;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = (receivedLength - 1) - galoisField.logTable[location];
            if (position < 0) {
                throw new DecodeException(StringDecoder.decode(""));
            }
            received[position] = errorMagnitudes[i] ^ received[position];
        }
    }

    public final int getTotal() {
        return ((Extent) this.value).total;
    }

    public final int getRemainder() {
        int total = getTotal();
        Extent extent = (Extent) this.value;
        return Math.max(0, total - extent.leading - extent.trailing);
    }

    public final void notifyPreviewFailed() {
        FrameDecoder frameDecoder = (FrameDecoder) this.value;
        synchronized (frameDecoder.lock) {
            if (frameDecoder.running) {
                frameDecoder.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    @Override
    public final void onItems(List list) {
    }

    @Override
    public final void onResult(DecodeResult decodeResult) {
        switch (this.kind) {
            case 6:
                ((ScannerHost) this.value).controller.timer.cancel();
                DetectorSession detectorSession = ((ScannerHost) this.value).session;
                synchronized (detectorSession) {
                    if (detectorSession.active) {
                        detectorSession.close();
                    }
                }
                ((ScannerHost) this.value).view.post(new DispatchRunnable(this, 2, decodeResult));
                break;
            default:
                String text = decodeResult.parsed.text;
                if (text != null) {
                    ScanAdbKeyActivity scanAdbKeyActivity = (ScanAdbKeyActivity) this.value;
                    try {
                        File file = new File(scanAdbKeyActivity.getCacheDir(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            fileOutputStream.write(text.getBytes());
                        }
                        boolean authorized = StringDecoder2.execute(new String[]{StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath() + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})});
                        file.delete();
                        Toast.makeText(scanAdbKeyActivity, authorized ? R.string.toast_adb_key_authorized : R.string.toast_device_not_root, Toast.LENGTH_SHORT).show();
                        scanAdbKeyActivity.finish();
                    } catch (Exception e) {
                        Toast.makeText(scanAdbKeyActivity, scanAdbKeyActivity.getString(R.string.toast_process_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
                        scanAdbKeyActivity.finish();
                    }
                }
                break;
        }
    }
}
