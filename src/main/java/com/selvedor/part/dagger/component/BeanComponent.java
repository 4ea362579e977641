/*
 * Declares the singleton-scoped Dagger component built from the application, database-executor,
 * DAO, manager and network modules; its only method, bean, hands out a Bean assembled from that
 * object graph.
 */
package com.selvedor.part.dagger.component;

import com.selvedor.part.app.Bean;
import com.selvedor.part.dagger.module.DaoModule;
import com.selvedor.part.dagger.module.DatabaseExecutorModule;
import com.selvedor.part.dagger.module.ManagerModule;
import com.selvedor.part.dagger.module.NetworkModule;
import com.selvedor.part.dagger.module.PartApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {PartApplicationModule.class, DatabaseExecutorModule.class, DaoModule.class,
        ManagerModule.class, NetworkModule.class})
public interface BeanComponent {

    Bean bean();
}
