/*
 * Maps string keys to random request codes and routes activity results to the callback registered
 * for each key. Results that arrive with no ready callback are held until register() is called for
 * that key. register() assigns or reuses a key's code and stores its callback and contract;
 * onActivityResult finds the key by code and either delivers the parsed result or parks the raw
 * intent and result code in pendingBundle. A key must also be in pendingKeys for live delivery;
 * otherwise its result is stored even if a launcher exists.
 */
package androidx.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.settings.StringDecoder2;

public final class ResultRegistry {
    public Random random = new Random();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap keyToLaunchers = new HashMap<>();
    public ArrayList<String> pendingKeys = new ArrayList<>();
    public final transient HashMap<String, androidx.activity.result.CallbackRecord> launchers
            = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingBundle = new Bundle();

    /**
     * Returns false only for a request code that register() never assigned; any known code counts
     * as handled, whether the result is delivered or parked.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }

        androidx.activity.result.CallbackRecord callbackMap = launchers.get(key);
        if (callbackMap == null || callbackMap.launcher == null || !pendingKeys.contains(key)) {
            // Any object stored in pendingResults is dropped, and the new parcel replaces any
            // earlier one under the key, so only the newest result is kept.
            pendingResults.remove(key);
            androidx.activity.result.ResultParcel parcelled = new androidx.activity.result.ResultParcel(data, resultCode);
            pendingBundle.putParcelable(key, parcelled);
        } else {
            ((FragmentResultCallback) callbackMap.launcher).onResult(callbackMap.contract.parseResult(data, resultCode));
            // Removing the key means a repeated result for it is parked instead of delivered.
            pendingKeys.remove(key);
        }
        return true;
    }

    public final androidx.activity.result.RegisterLauncher register(String key,
                                                                  StringDecoder2 contract,
                                                                  FragmentResultCallback callback) {
        Integer existing = keyToRequestCode.get(key);
        if (existing == null) {
            int requestCode;
            do {
                // nextInt yields 0 to 0x7FFEFFFF, so codes span 65536 to 2147483647: always above
                // 16 bits and never overflowing int. The loop retries on a collision.
                requestCode = random.nextInt(0x7FFF0000) + 65536;
            } while (requestCodeToKey.containsKey(requestCode));
            requestCodeToKey.put(requestCode, key);
            keyToRequestCode.put(key, requestCode);
        }

        // Registering again replaces the key's callback and contract but keeps its request code.
        launchers.put(key, new androidx.activity.result.CallbackRecord(callback, contract));
        if (pendingResults.containsKey(key)) {
            // A held result is delivered at once: first any object from pendingResults, then any
            // parked parcel, each removed before its callback runs.
            Object result = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onResult(result);
        }
        androidx.activity.result.ResultParcel parcelled = pendingBundle.getParcelable(key);
        if (parcelled != null) {
            pendingBundle.remove(key);
            callback.onResult(contract.parseResult(parcelled.data, parcelled.resultCode));
        }
        return new androidx.activity.result.RegisterLauncher(this, key, contract);
    }
}
