package app.settings;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/** Takes what the barcode scanner finds: the points seen so far, and the decoded result. */
public interface ResultCallback extends BarcodeCallback {

    void onItems(List list);

    void onResult(DecodeResult decodeResult);

    @Override
    default void barcodeResult(BarcodeResult result) {
        onResult(new DecodeResult(result.getText()));
    }

    @Override
    default void possibleResultPoints(List<ResultPoint> resultPoints) {
        onItems(resultPoints);
    }
}
