package app.network.api;

import g.d0;

import j.w.e_2;
import j.w.q;

public interface ReportApi {

    @e_2("common/findHomeReportList")
    k.a<d0> findHomeReportList(@q("meetid") String meetid, @q("currentpage") String currentpage, @q("maxresult") String maxresult, @q("type") String type);

}
