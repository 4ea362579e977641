/*
 * Dagger component interface whose only job is to fill a Bean's fields through inject.
 */
package com.selvedor.part.app.component;

import com.selvedor.part.app.Bean;

/**
 * 单例对象仓库
 */
public interface BeanComponent
{
    void inject(Bean bean);
}
