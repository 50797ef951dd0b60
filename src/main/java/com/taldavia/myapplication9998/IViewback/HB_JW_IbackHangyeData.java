package com.taldavia.myapplication9998.IViewback;

/**
 * The selected industry id comes before its position.
 */
public interface HB_JW_IbackHangyeData {
    /**
     * 可以区别更开完成子类的回调函数入口
     * 返回子类当前选择的行业id和postion
     */
    public void onclick(int id, int postion);
}
