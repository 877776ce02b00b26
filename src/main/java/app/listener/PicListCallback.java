/*
 * Parses a report-list JSON response into MeiziTu entries, appends them to the fragment's picList,
 * then notifies the fragment through PicFragment2.onDataLoaded. If reading the body fails, it
 * returns early without notifying. Any parse error is swallowed, but the notification still
 * happens.
 */
package app.listener;

import com.renrizo.colorpaint.bean.MeiziTu;
import com.renrizo.colorpaint.fragment.PicFragment2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

public class PicListCallback implements Action1<ResponseBody> {

    public final PicFragment2 fragment;

    public PicListCallback(PicFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ResponseBody responseBody) {
        // Items are collected here and added to picList in one addAll, so a parse error partway
        // through adds none of the batch.
        List<MeiziTu> list = new ArrayList<>();
        String json;
        try {
            json = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray reportlist = jsonObject.getJSONArray("reportlist");
            if (reportlist.length() > 0) {
                for (int i = 0; i < reportlist.length(); i++) {
                    JSONObject item = reportlist.getJSONObject(i);
                    MeiziTu entity = new MeiziTu();
                    String headimage = item.getString("headimage");
                    String text = item.getString("text");
                    String id = item.getString("id");
                    String createTime = item.getString("createTime");
                    entity.setId(id);
                    entity.setCollectflag("");
                    entity.setTitle(text);
                    entity.setTime(createTime);
                    entity.setType(this.fragment.type);
                    if (!headimage.equals("") && !headimage.contains("http://") && !headimage.contains("https://")) {
                        headimage = "http://pic.service.example/" + headimage;
                    }
                    entity.setImageurl(headimage);

                    list.add(entity);
                }
                this.fragment.picList.addAll(list);

            }
        } catch (Exception e) {
            // 忽略解析错误
        }
        // Runs after both success and parse failure, so the fragment is notified even when nothing
        // was added.
        PicFragment2.onDataLoaded(this.fragment);
    }
}
