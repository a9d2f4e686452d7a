/*
 * Receives moves and swipes from DragSwipeCallback; only onItemMoved needs an implementation.
 */
package cn.pelnevik.www.covermedia.brickrecyclerview

interface DragSwipeListener {
    fun onItemSwipeEnd(position: Int) {
    }

    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onItemSwipeStart(position: Int) {
    }
}
