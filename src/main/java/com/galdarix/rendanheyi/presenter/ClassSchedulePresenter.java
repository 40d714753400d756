/*
 * Ties a class-schedule model and view together through BasePresenter and issues no requests of
 * its own; it can be built with or without a model.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.contract.ClassScheduleContract;

public class ClassSchedulePresenter extends BasePresenter<ClassScheduleContract.Model, ClassScheduleContract.View>
     implements ClassScheduleContract.Presenter {
    public ClassSchedulePresenter(ClassScheduleContract.View rootView) {
        super(rootView);
    }

    public ClassSchedulePresenter(ClassScheduleContract.Model model, ClassScheduleContract.View rootView) {
        super(model, rootView);
    }
}
