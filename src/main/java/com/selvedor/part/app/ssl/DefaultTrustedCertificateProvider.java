package com.selvedor.part.app.ssl;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

/**
 * Adds no certificate: only the platform's are trusted.
 */
public class DefaultTrustedCertificateProvider implements TrustedCertificateProvider {

    @Override
    public List<Certificate> getCertificates() {
        return Collections.emptyList();
    }
}
