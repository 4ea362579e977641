package com.selvedor.part.model;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Current field values of the edit company form. imageUri is not part of generateParams, because
 * AccountDaemon.updateAndSubmitCompany sends it as the separate identification_document part.
 */
public class EditCompanyMeta {
    private String name;
    private String vat;
    private String address;
    private Uri imageUri;

    public void setName(String name) {
        this.name = name;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Text parts name, vat_number and address. Null fields are left out, because Retrofit rejects
     * null values in a part map. context is not used.
     */
    public Map<String, RequestBody> generateParams(Context context) {
        Map<String, RequestBody> params = new HashMap<>();
        putText(params, "name", name);
        putText(params, "vat_number", vat);
        putText(params, "address", address);
        return params;
    }

    private static void putText(Map<String, RequestBody> params, String key, String value) {
        if (value != null) {
            params.put(key, RequestBody.create(value, MediaType.parse("text/plain")));
        }
    }
}
