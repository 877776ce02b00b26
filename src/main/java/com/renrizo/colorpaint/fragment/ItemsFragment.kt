/*
 * Shows a two-column grid of images whose source depends on the type argument. Types 1 and 2 use
 * fixed SVG asset paths, other positive types list the asset folder svg/<type>, and zero or
 * negative types read ImageStatus rows from AppDatabase by status. onViewCreated builds the
 * RecyclerView and fills ItemsAdapter once. onResume reloads only for types -2 and -1 when the
 * matching WorkListFlags flag is set, then clears that flag. loadItems runs on the calling thread,
 * including its database query.
 */
package com.renrizo.colorpaint.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrizo.colorpaint.R
import com.renrizo.colorpaint.adapter.ItemsAdapter
import com.renrizo.colorpaint.bean.ImageInfo
import com.renrizo.colorpaint.bean.ImageStatus
import com.renrizo.colorpaint.db.AppDatabase
import app.svg.WorkListFlags
import java.io.File
import java.io.IOException

class ItemsFragment : BaseFragment() {
    // 图片列表类型，用于区分不同类型的图片列表
    var type = 0
    // 图片列表适配器，用于展示图片
    var adapter: ItemsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        // Missing arguments, or a missing "type" key, give 0, which sends loadItems to the
        // database branch.
        type = if (arguments == null) 0 else arguments.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化RecyclerView
        val gridLayoutManager = GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false)
        (requireView().findViewById<View>(R.id.recycler_items) as RecyclerView).setLayoutManager(
            gridLayoutManager
        )
        // 设置RecyclerView
        (requireView().findViewById<View>(R.id.recycler_items) as RecyclerView).setLayoutManager(
            gridLayoutManager
        )
        (requireView().findViewById<View>(R.id.recycler_items) as RecyclerView).addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each cell gets item_margin on its left, right and bottom and none on top, so
                    // rows are separated only by the bottom margin.
                    outRect.set(
                        getResources().getDimensionPixelOffset(R.dimen.item_margin),
                        0,
                        getResources().getDimensionPixelOffset(R.dimen.item_margin),
                        getResources().getDimensionPixelOffset(R.dimen.item_margin)
                    )
                }
            })
        // The adapter receives the same type that loadItems uses to choose its source.
        adapter = ItemsAdapter(getContext(), type)
        adapter!!.itemClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                this@ItemsFragment.onItemClick(view)
            }
        }
        (requireView().findViewById<View>(R.id.recycler_items) as RecyclerView).setAdapter(adapter)
        // Loading needs a context, because the asset branch reads assets through getContext.
        if (getContext() != null && adapter != null) {
            adapter!!.images = loadItems()
            adapter!!.notifyDataSetChanged()
        }
    }
    private fun onItemClick(view: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 检查是否需要更新图片列表
        if (type == -2 && WorkListFlags.finishedListChanged) {
            if (adapter != null) {
                adapter!!.images = loadItems()
                adapter!!.notifyDataSetChanged()
            }
            WorkListFlags.finishedListChanged = false
        }
        if (type == -1 && WorkListFlags.unfinishedListChanged) {
            if (adapter != null) {
                adapter!!.images = loadItems()
                adapter!!.notifyDataSetChanged()
            }
            WorkListFlags.unfinishedListChanged = false
        }
    }

    /**
     * 加载图片列表
     * @return 返回图片列表，如果无法列出资源目录则返回null
     */
    fun loadItems(): List<ImageInfo?>? {
        //首先判断是否需要从普通的列表或者自定义列表里面查询
        val list: MutableList<ImageInfo?> = ArrayList()
        // Positive types read bundled assets, and zero or negative types query the database.
        if (type > 0) {
            if (type == 1) {
                // In the fixed lists, name and path are both the full asset path, unlike the
                // folder branch, where name is only the file name.
                val files = arrayOf<String>(
                    "svg/4/jing1.svg",
                    "svg/4/jing2.svg",
                    "svg/5/ren5.svg",
                    "svg/5/ren6.svg",
                    "svg/5/ren3.svg",
                    "svg/3/dong3.svg",
                    "svg/3/dong5.svg",
                    "svg/5/ren16.svg"
                )
                for (name in files) {
                    val imageInfo = ImageInfo()
                    imageInfo.name = name
                    imageInfo.path = name
                    list.add(imageInfo)
                }
            } else if (type == 2) {
                val files = arrayOf<String>(
                    "svg/4/jing4.svg",
                    "svg/4/jing7.svg",
                    "svg/5/ren12.svg",
                    "svg/5/ren13.svg"
                )
                for (name in files) {
                    val imageInfo = ImageInfo()
                    imageInfo.name = name
                    imageInfo.path = name
                    list.add(imageInfo)
                }
            } else {
                try {
                    val assets = getContext()?.getAssets()
                    // For type 7 the folder is svg/7, and an entry a.svg gets name a.svg and path
                    // svg/7/a.svg.
                    val rootPath = "svg" + File.separator + type
                    // With no context the AssetManager is null, and the method returns null
                    // instead of an empty list.
                    val files = assets?.list(rootPath) ?: return null
                    for (name in files) {
                        if (TextUtils.isEmpty(name)) {
                            continue
                        }
                        val imageInfo = ImageInfo()
                        imageInfo.name = name
                        imageInfo.path = rootPath + File.separator + name
                        list.add(imageInfo)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Here type itself is the status passed to getByStatus; each row supplies only a path,
            // and name is not assigned.
            val statuses: List<ImageStatus>? = AppDatabase.getInstance().imageStatusDao().getByStatus(type)
            if (statuses != null) {
                for (imageStatus in statuses) {
                    val imageInfo = ImageInfo()
                    imageInfo.path = imageStatus.path
                    list.add(imageInfo)
                }
            }
        }
        return list
    }
}
