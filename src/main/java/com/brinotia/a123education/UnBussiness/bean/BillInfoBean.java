/*
 * Carries one user's invoice settings: an outer wrapper around a DataBean with the invoice type,
 * title, tax and bank details and the recipient's name, phone and address. Both levels are
 * Parcelable so the whole object can go into an Intent; the outer one writes the inner one with
 * writeParcelable, and the inner one packs all thirteen strings into a single string array. There
 * are no setters, so apart from a Parcel the fields can only be filled from outside by reflection.
 */
package com.brinotia.a123education.UnBussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发票信息 invoice_info，以"billInfoBean"传给编辑界面
 */
public class BillInfoBean implements Parcelable {

    private DataBean data;

    /**
     * No-argument constructor, needed because declaring the Parcel constructor removes the
     * implicit one.
     */
    public BillInfoBean() {
    }

    protected BillInfoBean(Parcel in) {
        // Passes DataBean's class loader so the nested Parcelable class can be found when
        // unparceling; a null data written earlier reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name of data followed by its contents, which readParcelable in the
        // constructor reads back.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<BillInfoBean> CREATOR = new Creator<BillInfoBean>() {
        @Override
        public BillInfoBean createFromParcel(Parcel source) {
            return new BillInfoBean(source);
        }

        @Override
        public BillInfoBean[] newArray(int size) {
            return new BillInfoBean[size];
        }
    };

    public static class DataBean implements Parcelable {
        private String id;
        private String type;
        private String p_type;
        private String title;
        private String zizhiren1;
        private String certificate;
        private String username;
        private String account;
        private String address;
        private String tel;
        private String shou_name;
        private String shou_tel;
        private String shou_address;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads the whole array written by writeToParcel; indexes 0 to 12 must match the order
            // of the array built there, so a new field has to be added at the same index in both
            // places. Null elements come back as null.
            String[] s = in.createStringArray();
            id = s[0];
            type = s[1];
            p_type = s[2];
            title = s[3];
            zizhiren1 = s[4];
            certificate = s[5];
            username = s[6];
            account = s[7];
            address = s[8];
            tel = s[9];
            shou_name = s[10];
            shou_tel = s[11];
            shou_address = s[12];
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getP_type() {
            return p_type;
        }

        public String getTitle() {
            return title;
        }

        public String getZizhiren1() {
            return zizhiren1;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getUsername() {
            return username;
        }

        public String getAccount() {
            return account;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getShou_name() {
            return shou_name;
        }

        public String getShou_tel() {
            return shou_tel;
        }

        public String getShou_address() {
            return shou_address;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Packs the fields in a fixed order that the Parcel constructor reads back by index;
            // for example title goes to index 3 and shou_address to index 12.
            dest.writeStringArray(new String[]{id, type, p_type, title, zizhiren1, certificate, username, account,
                    address, tel, shou_name, shou_tel, shou_address});
        }

        /**
         * Rebuilds the nested bean; BillInfoBean's Parcel constructor reaches it through
         * readParcelable.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
