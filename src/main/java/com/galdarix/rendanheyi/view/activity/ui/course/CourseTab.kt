/*
 * Plain, mutable pair of an integer type value and the name shown for it on a tab.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

open class CourseTab {
    var typeValue:Int
    var typeName:String
    constructor( id:Int,name:String){
        this.typeValue=id
        this.typeName=name
    }

}
