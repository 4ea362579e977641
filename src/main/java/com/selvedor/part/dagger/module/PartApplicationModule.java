/*
 * Supplies application-wide objects to a Dagger graph. The context and installation id given to
 * the constructor are handed back unchanged. A Pref is built from that context plus a Gson that
 * the graph must bind elsewhere. Two event subjects of the same type are told apart only by their
 * @Named strings.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class PartApplicationModule
{

    /**
     * Kept for both provideContext and providePref, so the Pref shares the context the module was
     * created with.
     */
    private final Context context;
    private final String installationId;


    public PartApplicationModule(Context context, String installationId)
    {
        this.context = context;
        this.installationId = installationId;
    }

    @Provides
    Context provideContext()
    {
        return context;
    }

    @Provides
    @Named(INSTALLATION_ID)
    String provideInstallationId()
    {
        return installationId;
    }

    @Provides
    @Singleton
    public Pref providePref(Gson gson)
    {
        return new Pref(context, gson);
    }

    @Provides
    @Singleton
    @Named(EVENT_PUBLISH_SUBJECT)
    static EventPublishSubject<BaseRxEvent> provideSubject()
    {
        return new EventPublishSubject<BaseRxEvent>();
    }

    public static final String EVENT_PUBLISH_SUBJECT = "eventPublishSubject";

    /**
     * Same type and body as provideSubject; only the USER_STATE_SUBJECT qualifier keeps the two
     * bindings, and their instances, apart.
     */
    @Provides
    @Singleton
    @Named(USER_STATE_SUBJECT)
    static EventPublishSubject<BaseRxEvent> provideUserStateSubject()
    {
        return new EventPublishSubject<BaseRxEvent>();
    }

    public static final String USER_STATE_SUBJECT = "userStateSubject";

    public static final String INSTALLATION_ID = "installationId";
}
