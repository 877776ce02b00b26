package app.network.api;

import g.d0;

import j.w.b;
import j.w.d_2;
import j.w.e_2;
import j.w.l_2;
import j.w.q;

public interface UpdateApi {

    @e_2("common/funDoc")
    k.a<d0> getFunDoc(@q("doc") String doc, @q("docname") String docname);

    @d_2
    @l_2("checkUpVersionForProject")
    k.a<d0> checkUpVersion(@b("clientType") String clientType, @b("project") String project);
}
