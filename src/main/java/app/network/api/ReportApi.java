/*
 * Retrofit GET for the home report list; all four query values are strings, and the raw body comes
 * back as an Observable.
 */
package app.network.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ReportApi {

    @GET("common/findHomeReportList")
    Observable<ResponseBody> findHomeReportList(@Query("meetid") String meetid, @Query("currentpage") String currentpage, @Query("maxresult") String maxresult, @Query("type") String type);

}
