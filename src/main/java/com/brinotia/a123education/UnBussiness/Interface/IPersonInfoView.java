/*
 * View contract for the personal-info screen: a string getter and setter for each profile field,
 * plus setting the head image from a URL and loading it back as a Bitmap.
 */
package com.brinotia.a123education.UnBussiness.Interface;

import android.graphics.Bitmap;

/*
        用于个人信息的获取和设置
*/


public interface IPersonInfoView {
    String getNickName();

    String getRealName();

    String getSex();

    String getBirthDate();

    String getLocation();

    String getTel();

    String getQQ();

    String getIDcard();

    void setNickName(String nickName);

    void setRealName(String RealName);

    void setSex(String sex);

    void setBirthData(String birthData);

    void setLocation(String location);

    void setTel(String tel);

    void setQQ(String qq);

    void setIdCard(String card);

    // 设置头像
    void setHeadView(String url);

    Bitmap loadHeadViewImage();
}
