package cn.droidlover.xdroidmvp.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for XDroidMvp's network entry, written from this project's callers. getRetrofit builds
 * (once per base URL) a Retrofit 2 over OkHttp 3 with a Gson converter and the RxJava 2 call
 * adapter; with log set, each request and its answer code are logged. getApiTransformer turns any
 * failure of the request into a NetError; getScheduler runs the request on the io scheduler and
 * delivers on the Android main thread.
 */
public class XApi {
    private static final String TAG = "XApi";
    private static XApi instance;

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl, boolean log) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (log) {
                client.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Log.d(TAG, request.method() + " " + request.url());
                        Response response = chain.proceed(request);
                        Log.d(TAG, response.code() + " " + request.url());
                        return response;
                    }
                });
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static <T> FlowableTransformer<T, T> getApiTransformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.onErrorResumeNext(new io.reactivex.functions.Function<Throwable, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(Throwable e) {
                        return Flowable.error(e instanceof NetError ? e : new NetError(e));
                    }
                });
            }
        };
    }

    public static <T> FlowableTransformer<T, T> getScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Gson for the answers. A bean that redeclares a field of BaseModel (success, msg) would make
     * plain Gson refuse the class, so such a bean is read by a second Gson that leaves out the
     * fields declared in BaseModel; the bean's own fields of the same names take the values.
     */
    private static Gson gson() {
        final Gson shadowing = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass() == BaseModel.class;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
        return new GsonBuilder()
                .registerTypeAdapterFactory(new TypeAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                        Class<?> raw = type.getRawType();
                        if (raw != BaseModel.class && BaseModel.class.isAssignableFrom(raw) && redeclares(raw)) {
                            return shadowing.getAdapter(type);
                        }
                        return null;
                    }
                })
                .create();
    }

    private static boolean redeclares(Class<?> raw) {
        for (Class<?> c = raw; c != BaseModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                for (Field base : BaseModel.class.getDeclaredFields()) {
                    if (field.getName().equals(base.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
