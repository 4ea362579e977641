/*
 * Builds the app's HTTP stack as singletons. An OkHttpClient gets a disk cache, three interceptors
 * and a trust store that merges provider-supplied and platform certificates. A Retrofit instance
 * sits on that client and turns ApiService methods into RxJava 2 streams subscribed on the IO
 * scheduler, with JSON handled by one shared Gson. The three URL strings given to the constructor
 * are the only instance state, and they reach both Retrofit and ChatClient through the single
 * ApiConfiguration. ChatClient gets the same Gson and its custom Date handling, so REST and chat
 * use one date format.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.selvedor.part.app.ApiConfiguration;
import com.selvedor.part.app.AppConstant;
import com.selvedor.part.app.chat.ChatClient;
import com.selvedor.part.app.ssl.DefaultTrustedCertificateProvider;
import com.selvedor.part.app.ssl.TrustedCertificateProvider;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.retrofit.PartRequestErrorHandler;
import com.selvedor.part.retrofit.PartRequestInterceptor;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.tls.HandshakeCertificates;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may keep on disk before
     * OkHttp evicts entries.
     */
    private final static int CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
    private String endPoint;
    private String webSocketURLString;
    private String logInURL;

    public NetworkModule(String endPoint, String webSocketURLString, String logInURL) {
        this.endPoint = endPoint;
        this.webSocketURLString = webSocketURLString;
        this.logInURL = logInURL;
    }

    @Provides
    @Singleton
    static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Relative paths in ApiService resolve against baseApiUrlString(), and Retrofit rejects a base
     * URL whose path does not end in "/". The converter reads and writes bodies with the shared
     * Gson, and the call adapter lets ApiService methods return RxJava 2 types.
     */
    @Provides
    @Singleton
    static Retrofit provideRetrofit(ApiConfiguration apiConfiguration, RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(apiConfiguration.baseApiUrlString())
                        .addConverterFactory(gsonConverterFactory)
                        .addCallAdapterFactory(callAdapterFactory)
                        .client(okHttpClient);
        return builder.build();
    }

    @Provides
    @Singleton
    static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Registers a Date deserializer and a Date serializer as two separate adapters: Gson uses the
     * first when reading and the second when writing.
     */
    @Provides
    @Singleton
    public static Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // dates may arrive as epoch millis, ISO offset date time or a plain date
                try {
                    // epoch millis
                    long dateEpoch = json.getAsLong();
                    // A JSON number, or a string of digits such as "0" (1970-01-01T00:00Z), is
                    // taken as epoch millis. Any other string makes getAsLong throw, which falls
                    // through to the next format.
                    Date dateRes = new Date(dateEpoch);
                    return dateRes;
                } catch (Exception ex) {
                    // A failed attempt only logs and moves on, so an ISO or plain-date value logs
                    // one or two errors even when a later step parses it.
                    Timber.e("Decode epoch date error");
                }
                try {
                    // ISO offset date time
                    ZonedDateTime zonedDateTime = ZonedDateTime.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(json.getAsString()));
                    // "2021-03-04T10:15:30+01:00" fails getAsLong, then lands here as the instant
                    // 09:15:30 UTC. A string with no offset fails and falls through.
                    Date dateRes = DateTimeUtils.toDate(Instant.from(zonedDateTime));
                    return dateRes;
                } catch (Exception ex) {
                    Timber.e("Decode date time error");
                }
                try {
                    // date only, as used for birthdays
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // "2021-03-04" becomes midnight of that day in the device's default time zone.
                    // DateFormat.parse ignores text after the pattern, so "2021-03-04T10:15:30"
                    // also ends here as that midnight.
                    Date dateRes = format.parse(json.getAsString());
                    return dateRes;
                } catch (ParseException pe) {
                    Timber.e("Decode birthday error");
                }

                throw new JsonParseException("unable to parse date." + json.toString());
            }
        });

        builder.registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
            @Override
            public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
                // Writing always produces ISO offset text in AppConstant's zone; for example,
                // 09:15:30 UTC in a +01:00 zone becomes "...T10:15:30+01:00". Step two of the
                // deserializer reads that back to the same instant, and epoch numbers are never
                // written.
                org.threeten.bp.ZonedDateTime zonedDateTime = org.threeten.bp.ZonedDateTime.ofInstant(org.threeten.bp.DateTimeUtils.toInstant(src), AppConstant.getZoneId());
                DateTimeFormatter isoDateFormatter = org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                return new JsonPrimitive(isoDateFormatter.format(zonedDateTime));
            }
        });

        return builder.create();
    }


    @Provides
    @Singleton
    static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
        // Retrofit subscribes each call on Schedulers.io(), so network work leaves the caller's
        // thread without subscribeOn. Observing results on another thread is still up to the
        // caller.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    @Provides
    @Singleton
    public ApiConfiguration provideApiConfiguration() {
        return new ApiConfiguration(
                this.endPoint,
                this.webSocketURLString,
                this.logInURL);
    }

    @Provides
    @Singleton
    public TrustedCertificateProvider provideTrustedCertificateProvider(){
        return new DefaultTrustedCertificateProvider();
    }

    @Provides
    @Singleton
    static OkHttpClient provideOkClient(Cache cache, HttpLoggingInterceptor interceptor, PartRequestInterceptor partRequestInterceptor, PartRequestErrorHandler partRequestErrorHandler,
                                       TrustedCertificateProvider trustedCertificateProvider) {
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder();
        // Connect waits at most 15 s and each socket read 20 s; the write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.cache(cache);
        // Application interceptors run in the order they are added: the request passes
        // partRequestInterceptor, then the error handler, then logging, and the response comes
        // back in reverse. The logger therefore sees the request after the other two have changed
        // it.
        builder.addInterceptor(partRequestInterceptor);
        builder.addInterceptor(partRequestErrorHandler);
        builder.addInterceptor(interceptor);
        builder = installCustomCertificates(builder, trustedCertificateProvider);
        OkHttpClient client = builder.build();
        return client;
    }

    /**
     * Accepts server chains rooted in either the provider's certificates or the platform store; an
     * empty list leaves only the platform store. It mutates and returns the same builder it was
     * given.
     */
    public static OkHttpClient.Builder installCustomCertificates(OkHttpClient.Builder builder, TrustedCertificateProvider trustedCertificateProvider) {
        HandshakeCertificates.Builder handshakeCertificatesBuilder = new HandshakeCertificates.Builder();
        for (int i = 0; i < trustedCertificateProvider.getCertificates().size(); i++) {
            // Each entry is cast, so a certificate that is not X509 throws ClassCastException.
            X509Certificate trustedCertificate = (X509Certificate) trustedCertificateProvider.getCertificates().get(i);
            handshakeCertificatesBuilder.addTrustedCertificate(trustedCertificate);
        }

        // Keeps system CAs trusted alongside the custom ones; without it, servers not chained to
        // the provider's certificates would be rejected.
        handshakeCertificatesBuilder.addPlatformTrustedCertificates();
        HandshakeCertificates handshakeCertificates = handshakeCertificatesBuilder.build();
        builder.sslSocketFactory(handshakeCertificates.sslSocketFactory(), handshakeCertificates.trustManager());
        return builder;
    }

    @Provides
    @Singleton
    static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE, requests pass through without being logged; BASIC or BODY would show
        // traffic.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    PartRequestInterceptor provideRequestInterceptor(@Named("installationId") String installationId) {
        return new PartRequestInterceptor(installationId);
    }

    @Provides
    @Singleton
    static Cache provideOkHttpCache(Context context) {
        return new Cache(context.getExternalCacheDir(), CACHE_SIZE);
    }

    @Provides
    @Singleton
    static PartRequestErrorHandler provideErrorHandler() {
        return new PartRequestErrorHandler();
    }

    /**
     * Hands the chat client the same configuration, request interceptor, Gson and certificate
     * provider singletons as the REST stack, plus the subject bound under "eventPublishSubject".
     */
    @Provides
    @Singleton
    static ChatClient provideChatClient(ApiConfiguration apiConfiguration,
                                        PartRequestInterceptor interceptor,
                                        Gson objectMapper,
                                        @Named("eventPublishSubject") EventPublishSubject<BaseRxEvent> eventEventPublishSubject,
                                        TrustedCertificateProvider trustedCertificateProvider) {
        return new ChatClient(apiConfiguration, interceptor, objectMapper, eventEventPublishSubject, trustedCertificateProvider);
    }
}
