/*
 * A single no-argument method; implementers decide which tab becomes current.
 */
package com.brinotia.a123education.UnBussiness.Interface;

/*
*   用于切换TAB
*/

public interface IShopCarSelected {
     void setCurrentTab();
}
