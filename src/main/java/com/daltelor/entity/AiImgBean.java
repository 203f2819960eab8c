/*
 * Serializable recognition result that holds a list of tags, each a label string with a double
 * confidence. The tags list is null until set.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.List;

/** 图片识别结果 */
public class AiImgBean implements Serializable {
    private List<TagInfo> tags;

    public List<TagInfo> getTags() { return tags; }
    public void setTags(List<TagInfo> tags) { this.tags = tags; }

    /**
     * Also Serializable, which is required to serialize the outer bean's tag list.
     */
    public static class TagInfo implements Serializable {
        private String value;
        private double confidence;

        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public double getConfidence() { return confidence; }
        public void setConfidence(double confidence) { this.confidence = confidence; }
    }
}
