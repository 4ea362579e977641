package com.selvedor.part.app.ssl;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Certificates the HTTP and chat clients trust besides the platform's.
 */
public interface TrustedCertificateProvider {

    List<Certificate> getCertificates();
}
