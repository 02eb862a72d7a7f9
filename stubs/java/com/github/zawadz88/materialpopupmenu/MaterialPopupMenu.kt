// Stand-in for material-popup-menu (com.github.zawadz88.materialpopupmenu), which no registry
// serves: the popupMenu { section { item { } } } builder, whose show() lists the items' labels
// (in their label colours) in a ListPopupWindow on the anchor and runs the chosen item's callback.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListPopupWindow

/**
 * Items from every section are merged into one ListPopupWindow list sized to its widest label, so
 * nothing separates one section from the next, unlike the library's menu, which draws a divider
 * between sections.
 */
fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    var dropdownGravity: Int = 0
    var dropDownVerticalOffset: Int? = null
    private val items = ArrayList<ItemHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        items.addAll(SectionHolder().apply(init).items)
    }

    fun build() = MaterialPopupMenu(dropdownGravity, dropDownVerticalOffset, items)

    class SectionHolder {
        internal val items = ArrayList<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }
    }

    class ItemHolder {
        var label: CharSequence? = null
        var labelColor: Int = 0
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu internal constructor(
    private val dropdownGravity: Int,
    private val dropDownVerticalOffset: Int?,
    private val items: List<MaterialPopupMenuBuilder.ItemHolder>
) {
    fun show(context: Context, anchor: View) {
        val labels = items.map { item ->
            SpannableString(item.label ?: "").apply {
                if (item.labelColor != 0) setSpan(ForegroundColorSpan(item.labelColor), 0, length, 0)
            }
        }
        val adapter = ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, labels)
        val popup = ListPopupWindow(context)
        popup.anchorView = anchor
        popup.setDropDownGravity(dropdownGravity)
        dropDownVerticalOffset?.let { popup.verticalOffset = it }
        popup.setAdapter(adapter)
        var width = 0
        for (i in 0 until adapter.count) {
            val row = adapter.getView(i, null, FrameLayout(context))
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            width = maxOf(width, row.measuredWidth)
        }
        popup.setContentWidth(width)
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            items[position].callback()
        }
        popup.show()
    }
}
