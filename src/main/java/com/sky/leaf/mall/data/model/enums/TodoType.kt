package com.sky.leaf.mall.data.model.enums

import android.graphics.Color

/**
 * A to-do's priority: its label, its number and its colour.
 */
enum class TodoType(val content: String, val type: Int, val color: Int) {
    TodoType1("重要", 1, Color.RED),
    TodoType2("一般", 2, Color.BLUE),
    TodoType3("普通", 3, Color.GRAY)
}
