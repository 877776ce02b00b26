/*
 * Retrofit service whose two calls return raw bodies as Observables: a GET that fetches a document
 * by doc and docname, and a form-encoded POST that checks for a newer version.
 */
package app.network.api;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UpdateApi {

    @GET("common/funDoc")
    Observable<ResponseBody> getFunDoc(@Query("doc") String doc, @Query("docname") String docname);

    @FormUrlEncoded
    @POST("checkUpVersionForProject")
    Observable<ResponseBody> checkUpVersion(@Field("clientType") String clientType, @Field("project") String project);
}
