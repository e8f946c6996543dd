/*
 * Both calls post to the same api path under the base URL; only the method in the body tells them
 * apart, and Retrofit hands each back as a Single of the parsed list.
 */
package com.cytavex.android.obiletpartnerapp.data.remote;

import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The partner web service: every call posts a request model naming its method. */
public interface CytavexService {

    @POST("api")
    Single<List<BusStation>> busStations(@Body CytavexRequestModel request);

    @POST("api")
    Single<List<String>> busRoutes(@Body CytavexRequestModel request);
}
