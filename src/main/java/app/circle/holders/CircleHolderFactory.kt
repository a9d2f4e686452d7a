/*
 * Maps an integer view type to a builder class and uses it to construct a circle view holder.
 * createViewHolder asks createBuilder for a fresh builder, which is made by reflection through the
 * builder class's one-argument Context constructor. When no builder comes back, a
 * CircleItemTagHolderBuilder is used instead. The registry is filled once in the init block and
 * only read after that.
 */
package app.circle.holders

import android.content.Context
import android.view.ViewGroup
import cn.pelnevik.module.community.circle.ui.holder.CircleItemTagHolderBuilder
import cn.pelnevik.module.community.circle.ui.holder.CircleSquareHolderBuilder
import cn.pelnevik.module.community.circle.ui.holder.CircleSquareMyEmptyHolderBuilder
import cn.pelnevik.module.community.circle.ui.holder.CircleSquareSearchHolderBuilder
import cn.pelnevik.module.community.circle.ui.holder.CircleTopicHolderBuilder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolderBuilder
import java.lang.reflect.InvocationTargetException

object CircleHolderFactory {
    /**
     * Keys 0 through 7 are registered, and several keys share a class: 1, 2 and 6 all map to
     * CircleItemTagHolderBuilder, and 3 and 5 both map to CircleSquareHolderBuilder.
     */
    private val builders: MutableMap<Int, Class<out BaseCircleViewHolderBuilder>> = HashMap()

    @JvmStatic
    fun createViewHolder(viewType: Int, context: Context?, parent: ViewGroup): BaseCircleViewHolder {
        // The fallback uses context!!, so context must be non-null whenever viewType is
        // unregistered or reflection fails; a registered type hands context to the constructor as
        // given.
        val builder = createBuilder(viewType, context)
        return if (builder != null) {
            builder.buildCircleViewHolder(parent)
        } else CircleItemTagHolderBuilder(context!!).buildCircleViewHolder(parent)
    }

    private fun createBuilder(
        viewType: Int,
        context: Context?
    ): BaseCircleViewHolderBuilder? {
        // An unregistered type returns null so the caller falls back; for example, viewType 9 ends
        // up with CircleItemTagHolderBuilder.
        if (!builders.containsKey(viewType) || builders[viewType] == null) {
            return null
        }
        // The four reflection exceptions caught below are printed and end in null, so the caller
        // falls back rather than failing.
        try {
            return cast(builders[viewType])
                ?.getConstructor(Context::class.java)
                ?.newInstance(context) as BaseCircleViewHolderBuilder?
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns its argument unchanged.
     */
    private fun <T> cast(o: T): T {
        return o
    }

    /**
     * Runs once, on first access to the object, so the registry is complete before any
     * createViewHolder call.
     */
    init {
        builders[0] = CircleTopicHolderBuilder::class.java
        builders[1] = CircleItemTagHolderBuilder::class.java
        builders[2] = CircleItemTagHolderBuilder::class.java
        builders[3] = CircleSquareHolderBuilder::class.java
        builders[4] = CircleSquareMyEmptyHolderBuilder::class.java
        builders[5] = CircleSquareHolderBuilder::class.java
        builders[6] = CircleItemTagHolderBuilder::class.java
        builders[7] = CircleSquareSearchHolderBuilder::class.java
    }
}
