/*
 * Dagger component that hands out the two network clients, ApiClient and PtAccountClient.
 */
package com.selvedor.part.app.component;

import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.client.PtAccountClient;

/**
 * 客户端产品
 */
public interface ClientComponent
{
    ApiClient apiClient();
    PtAccountClient accountClient();
}
