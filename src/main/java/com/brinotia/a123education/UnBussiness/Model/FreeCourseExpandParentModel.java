/*
 * A read-only holder of a name and a raw, untyped child list, so callers must cast each element
 * themselves.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 免费试听列表父项：名称及其试听课
 */
public class FreeCourseExpandParentModel {

    private String name;
    private ArrayList childModelArrayList;

    public String getName() {
        return name;
    }

    public ArrayList getChildModelArrayList() {
        return childModelArrayList;
    }
}
