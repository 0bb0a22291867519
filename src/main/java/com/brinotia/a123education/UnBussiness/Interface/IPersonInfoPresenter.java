/*
 * Presenter contract: fetch person info from a URL, or upload it to one.
 */
package com.brinotia.a123education.UnBussiness.Interface;

public interface IPersonInfoPresenter {
    void fetchPersonInfo(String url);
    void upLoadData(String url);
}
