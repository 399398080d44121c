// Stand-in for MVPArms' IView: the view a request is made for (RxUtils.loading takes one).
package com.jess.arms.mvp;

public interface IView {
}
