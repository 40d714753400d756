/*
 * Mutable holder that pairs a menu id, a display name and an icon id.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

class MenuItem(id: Int, s: String, icon: Int) {
    var menuId = id
    var name = s
    var iconId = icon
}
