/*
 * Carries an int result and six lists of question-and-answer entries through Android's Parcel
 * mechanism, so the whole structure can be passed wherever a Parcelable is required and rebuilt on
 * the other side. The outer bean writes its result and then its InfoEntity. InfoEntity writes its
 * six typed lists in a fixed order, and each list entry writes its answer and then its question.
 * Reading repeats these steps in the same order, so the write and read sequences must change
 * together at every level whenever a field is added, removed or moved. All six entry classes have
 * the same two string fields and the same parceling code.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommonQuesAndAnswBean implements Parcelable {

    /**
     * May be null; both writeToParcel and the Parcel constructor accept that, because info is
     * written and read as a nullable Parcelable.
     */
    private InfoEntity info;
    /**
     * Written to the Parcel before info and read back first, so it always sits at the start of
     * this object's parceled data.
     */
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    /**
     * Rebuilds the bean from a Parcel produced by writeToParcel. It must read exactly what that
     * method wrote, in the same order (result, then info); otherwise every later read lands on the
     * wrong data.
     */
    protected CommonQuesAndAnswBean(Parcel in) {
        result = in.readInt();
        // readParcelable needs a class loader that can find InfoEntity, so it can locate that
        // class's CREATOR from the class name that writeParcelable recorded. A null written on the
        // other side comes back here as null.
        info = in.readParcelable(InfoEntity.class.getClassLoader());
    }

    /**
     * Android looks this field up by the exact name CREATOR when it reads the bean from a Parcel.
     * createFromParcel hands off to the protected constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<CommonQuesAndAnswBean> CREATOR = new Creator<CommonQuesAndAnswBean>() {
        @Override
        public CommonQuesAndAnswBean createFromParcel(Parcel in) {
            return new CommonQuesAndAnswBean(in);
        }

        @Override
        public CommonQuesAndAnswBean[] newArray(int size) {
            return new CommonQuesAndAnswBean[size];
        }
    };

    public CommonQuesAndAnswBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout: the int result and then the info object, which
        // matches the reads in the Parcel constructor.
        dest.writeInt(result);
        // writeParcelable records the class name before the object's own data, which is why the
        // reading side must supply a class loader. The flags are passed through unchanged to the
        // nested write.
        dest.writeParcelable(info, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * Groups six lists of question-and-answer entries, one entry type per list, and parcels them
     * one after another in declaration order.
     */
    public static class InfoEntity implements Parcelable {
        /**
         * Any of these lists may be null. writeTypedList writes a null list as a negative length
         * and createTypedArrayList turns that back into null, while an empty list comes back as an
         * empty ArrayList.
         */
        private List<PassCardQuestionListEntity> passCardQuestionList;
        private List<loanListEntity> loanList;
        private List<ViolationQuestionListEntity> violationQuestionList;
        private List<LawListEntity> lawList;
        private List<VehicleLocationListEntity> vehicleLocationList;
        private List<OilCardQuestionListEntity> oilCardQuestionList;

        /**
         * Getters return the stored list itself and setters keep the caller's list, so changes
         * made through either reference show up in this entity and in what it writes next.
         */
        public List<PassCardQuestionListEntity> getPassCardQuestionList() {
            return passCardQuestionList;
        }

        public void setPassCardQuestionList(List<PassCardQuestionListEntity> passCardQuestionList) {
            this.passCardQuestionList = passCardQuestionList;
        }

        public List<loanListEntity> getLoanList() {
            return loanList;
        }

        public void setLoanList(List<loanListEntity> loanList) {
            this.loanList = loanList;
        }

        public List<ViolationQuestionListEntity> getViolationQuestionList() {
            return violationQuestionList;
        }

        public void setViolationQuestionList(List<ViolationQuestionListEntity> violationQuestionList) {
            this.violationQuestionList = violationQuestionList;
        }

        public List<LawListEntity> getLawList() {
            return lawList;
        }

        public void setLawList(List<LawListEntity> lawList) {
            this.lawList = lawList;
        }

        public List<VehicleLocationListEntity> getVehicleLocationList() {
            return vehicleLocationList;
        }

        public void setVehicleLocationList(List<VehicleLocationListEntity> vehicleLocationList) {
            this.vehicleLocationList = vehicleLocationList;
        }

        public List<OilCardQuestionListEntity> getOilCardQuestionList() {
            return oilCardQuestionList;
        }

        public void setOilCardQuestionList(List<OilCardQuestionListEntity> oilCardQuestionList) {
            this.oilCardQuestionList = oilCardQuestionList;
        }

        /**
         * Reads the six lists in the same order writeToParcel writes them; swapping two lines
         * would feed one entry type's data to another type's CREATOR. Each list is rebuilt as a
         * new ArrayList, whatever List type was written.
         */
        protected InfoEntity(Parcel in) {
            passCardQuestionList = in.createTypedArrayList(PassCardQuestionListEntity.CREATOR);
            loanList = in.createTypedArrayList(loanListEntity.CREATOR);
            violationQuestionList = in.createTypedArrayList(ViolationQuestionListEntity.CREATOR);
            lawList = in.createTypedArrayList(LawListEntity.CREATOR);
            vehicleLocationList = in.createTypedArrayList(VehicleLocationListEntity.CREATOR);
            oilCardQuestionList = in.createTypedArrayList(OilCardQuestionListEntity.CREATOR);
        }

        /**
         * Found by name when the outer bean calls readParcelable for this class; createFromParcel
         * delegates to the Parcel constructor.
         */
        public static final Creator<InfoEntity> CREATOR = new Creator<InfoEntity>() {
            @Override
            public InfoEntity createFromParcel(Parcel in) {
                return new InfoEntity(in);
            }

            @Override
            public InfoEntity[] newArray(int size) {
                return new InfoEntity[size];
            }
        };

        public InfoEntity() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each writeTypedList writes the list's length and then every entry through that
            // entry's own writeToParcel. For example, a passCardQuestionList of two entries
            // becomes a length of 2 followed by the data of both entries, and the constructor must
            // consume all of it before it reads loanList.
            dest.writeTypedList(passCardQuestionList);
            dest.writeTypedList(loanList);
            dest.writeTypedList(violationQuestionList);
            dest.writeTypedList(lawList);
            dest.writeTypedList(vehicleLocationList);
            dest.writeTypedList(oilCardQuestionList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One question with its answer. The same two-field layout and parceling code is repeated
         * in each of the six entry classes.
         */
        public static class PassCardQuestionListEntity implements Parcelable {

            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // answer is written before question, and the Parcel constructor reads them in that
                // order. Either string may be null, which writeString and readString carry through
                // as null.
                dest.writeString(answer);
                dest.writeString(question);
            }

            public PassCardQuestionListEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            protected PassCardQuestionListEntity(Parcel in) {
                answer = in.readString();
                question = in.readString();
            }

            /**
             * Passed to createTypedArrayList by InfoEntity to rebuild the passCardQuestionList
             * entries one at a time.
             */
            public static final Creator<PassCardQuestionListEntity> CREATOR = new Creator<PassCardQuestionListEntity>() {
                @Override
                public PassCardQuestionListEntity createFromParcel(Parcel in) {
                    return new PassCardQuestionListEntity(in);
                }

                @Override
                public PassCardQuestionListEntity[] newArray(int size) {
                    return new PassCardQuestionListEntity[size];
                }
            };
        }

        /**
         * Entry type for loanList, laid out and parceled like PassCardQuestionListEntity: answer
         * first, then question.
         */
        public static class loanListEntity implements Parcelable {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public loanListEntity() {
            }

            /**
             * Reads answer and then question to match writeToParcel, which is declared further
             * down but writes in the same order.
             */
            protected loanListEntity(Parcel in) {
                answer = in.readString();
                question = in.readString();
            }

            public static final Creator<loanListEntity> CREATOR = new Creator<loanListEntity>() {
                @Override
                public loanListEntity createFromParcel(Parcel in) {
                    return new loanListEntity(in);
                }

                @Override
                public loanListEntity[] newArray(int size) {
                    return new loanListEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(answer);
                dest.writeString(question);
            }
        }

        /**
         * Entry type for violationQuestionList, with the same answer-then-question Parcel layout
         * as the other entry classes.
         */
        public static class ViolationQuestionListEntity implements Parcelable {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public ViolationQuestionListEntity() {
            }

            protected ViolationQuestionListEntity(Parcel in) {
                answer = in.readString();
                question = in.readString();
            }

            public static final Creator<ViolationQuestionListEntity> CREATOR = new Creator<ViolationQuestionListEntity>() {
                @Override
                public ViolationQuestionListEntity createFromParcel(Parcel in) {
                    return new ViolationQuestionListEntity(in);
                }

                @Override
                public ViolationQuestionListEntity[] newArray(int size) {
                    return new ViolationQuestionListEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(answer);
                dest.writeString(question);
            }
        }

        /**
         * Entry type for lawList; its CREATOR is the one InfoEntity uses for the fourth list read
         * from the Parcel.
         */
        public static class LawListEntity implements Parcelable {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public LawListEntity() {
            }

            protected LawListEntity(Parcel in) {
                answer = in.readString();
                question = in.readString();
            }

            public static final Creator<LawListEntity> CREATOR = new Creator<LawListEntity>() {
                @Override
                public LawListEntity createFromParcel(Parcel in) {
                    return new LawListEntity(in);
                }

                @Override
                public LawListEntity[] newArray(int size) {
                    return new LawListEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(answer);
                dest.writeString(question);
            }
        }

        /**
         * Entry type for vehicleLocationList, read and written as the fifth list in InfoEntity's
         * Parcel layout.
         */
        public static class VehicleLocationListEntity implements Parcelable {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public VehicleLocationListEntity() {
            }

            protected VehicleLocationListEntity(Parcel in) {
                answer = in.readString();
                question = in.readString();
            }

            public static final Creator<VehicleLocationListEntity> CREATOR = new Creator<VehicleLocationListEntity>() {
                @Override
                public VehicleLocationListEntity createFromParcel(Parcel in) {
                    return new VehicleLocationListEntity(in);
                }

                @Override
                public VehicleLocationListEntity[] newArray(int size) {
                    return new VehicleLocationListEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(answer);
                dest.writeString(question);
            }
        }

        /**
         * Entry type for oilCardQuestionList, the last list InfoEntity writes and reads.
         */
        public static class OilCardQuestionListEntity implements Parcelable {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public OilCardQuestionListEntity() {
            }

            protected OilCardQuestionListEntity(Parcel in) {
                answer = in.readString();
                question = in.readString();
            }

            public static final Creator<OilCardQuestionListEntity> CREATOR = new Creator<OilCardQuestionListEntity>() {
                @Override
                public OilCardQuestionListEntity createFromParcel(Parcel in) {
                    return new OilCardQuestionListEntity(in);
                }

                @Override
                public OilCardQuestionListEntity[] newArray(int size) {
                    return new OilCardQuestionListEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any field added to this class must be written here and read in the Parcel
                // constructor at the same position, as in the other entry classes.
                dest.writeString(answer);
                dest.writeString(question);
            }
        }

    }


}
