/*
 * Groups four optional string lists in an immutable object built through its Builder: two for
 * categories and two for labels, each split into inclusion and exclusion. invoke starts with all
 * four null, and copy starts from this object's lists. build hands the lists over by reference
 * without copying them. equals and hashCode use the lists' own element-by-element equality, so
 * order matters.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GeneralLabelsSettings private constructor(builder: Builder) {
    /**
     * Null and an empty list differ: null contributes 0 to the hash and is not equal to listOf().
     */
    public val labelCategoryExclusionFilters: List<String>? = builder.labelCategoryExclusionFilters
    public val labelCategoryInclusionFilters: List<String>? = builder.labelCategoryInclusionFilters
    public val labelExclusionFilters: List<String>? = builder.labelExclusionFilters
    public val labelInclusionFilters: List<String>? = builder.labelInclusionFilters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GeneralLabelsSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GeneralLabelsSettings(")
        append("labelCategoryExclusionFilters=$labelCategoryExclusionFilters,")
        append("labelCategoryInclusionFilters=$labelCategoryInclusionFilters,")
        append("labelExclusionFilters=$labelExclusionFilters,")
        append("labelInclusionFilters=$labelInclusionFilters")
        append(")")
    }

    override fun hashCode(): Int {
        // If both category lists and labelExclusionFilters are null and labelInclusionFilters is
        // empty, the hash is 31 * (31 * (31 * 0 + 0) + 0) + 1 = 1, because an empty list hashes to
        // 1.
        var result = labelCategoryExclusionFilters?.hashCode() ?: 0
        result = 31 * result + (labelCategoryInclusionFilters?.hashCode() ?: 0)
        result = 31 * result + (labelExclusionFilters?.hashCode() ?: 0)
        result = 31 * result + (labelInclusionFilters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GeneralLabelsSettings

        if (labelCategoryExclusionFilters != other.labelCategoryExclusionFilters) return false
        if (labelCategoryInclusionFilters != other.labelCategoryInclusionFilters) return false
        if (labelExclusionFilters != other.labelExclusionFilters) return false
        if (labelInclusionFilters != other.labelInclusionFilters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GeneralLabelsSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var labelCategoryExclusionFilters: List<String>? = null
        public var labelCategoryInclusionFilters: List<String>? = null
        public var labelExclusionFilters: List<String>? = null
        public var labelInclusionFilters: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GeneralLabelsSettings) : this() {
            // Copies list references, so a builder made by copy shares its list objects with the
            // source until a field is reassigned.
            this.labelCategoryExclusionFilters = x.labelCategoryExclusionFilters
            this.labelCategoryInclusionFilters = x.labelCategoryInclusionFilters
            this.labelExclusionFilters = x.labelExclusionFilters
            this.labelInclusionFilters = x.labelInclusionFilters
        }

        @PublishedApi
        internal fun build(): GeneralLabelsSettings = GeneralLabelsSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
