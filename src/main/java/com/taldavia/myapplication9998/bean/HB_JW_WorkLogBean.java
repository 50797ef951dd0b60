/*
 * Carries a list of work logs. Each log has its author, its period type, summary and plan text,
 * one picture string, a block of figures and a list of reviews. A log and every type it holds
 * implement Serializable, so a whole log can be written out with its figures and reviews as one
 * object graph. Fields are public with getters only, so the data changes only through direct field
 * writes.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Work logs (day, week or month reports) with their figures and reviews. A log is passed to
 * the detail screen as a Serializable extra.
 */
public class HB_JW_WorkLogBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned, so a caller must tell a missing list apart from an empty one.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Java serialization writes every non-transient field. Each nested type used here must
     * therefore implement Serializable too, and the review list instance must itself be a
     * Serializable list such as ArrayList. Otherwise writing the log throws
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        public int id;
        public int memberId;
        public String memberNick;
        public String memberPhoto;
        public String addTime;
        /**
         * The report period: day, week or month.
         */
        public int reportLogType;
        public String summaryContent;
        public String planContent;
        /**
         * A single String rather than a list, unlike the reviews below.
         */
        public String picture;
        public WorkLogDataCountBean workLogDataCount;
        public List<WorkLogReviewListBean> workLogReviewList;

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberNick() {
            return memberNick;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getReportLogType() {
            return reportLogType;
        }

        public String getSummaryContent() {
            return summaryContent;
        }

        public String getPlanContent() {
            return planContent;
        }

        public String getPicture() {
            return picture;
        }

        public WorkLogDataCountBean getWorkLogDataCount() {
            return workLogDataCount;
        }

        public List<WorkLogReviewListBean> getWorkLogReviewList() {
            return workLogReviewList;
        }

        public static class WorkLogDataCountBean implements Serializable {

            /**
             * amountReceived and callDurationCount are doubles and can hold fractions, while the
             * other figures are ints. Any figure the data leaves out stays at 0.
             */
            public double amountReceived;
            public int callCount;
            public double callDurationCount;
            public int newCustomerCount;
            public int newOrderCount;
            public int servedCount;

            public double getAmountReceived() {
                return amountReceived;
            }

            public int getCallCount() {
                return callCount;
            }

            public double getCallDurationCount() {
                return callDurationCount;
            }

            public int getNewCustomerCount() {
                return newCustomerCount;
            }

            public int getNewOrderCount() {
                return newOrderCount;
            }

            public int getServedCount() {
                return servedCount;
            }
        }

        /**
         * Each review keeps its own author nick and photo, separate from the log's memberNick and
         * memberPhoto.
         */
        public static class WorkLogReviewListBean implements Serializable {

            public String addTime;
            public String content;
            public String memberNick;
            public String memberPhoto;

            public String getAddTime() {
                return addTime;
            }

            public String getContent() {
                return content;
            }

            public String getMemberNick() {
                return memberNick;
            }

            public String getMemberPhoto() {
                return memberPhoto;
            }
        }
    }
}
