/*
 * Immutable result of updating a trail, carrying fourteen nullable values that build copies one by
 * one from the Builder's vars. Instances come from the companion invoke or copy, each of which
 * configures a Builder in a block and then builds it. No value is validated, so unset ones are
 * null. Besides the settings UpdateTrailRequest also has, it holds snsTopicArn and trailArn.
 * equals, hashCode, toString, the Builder's vars and its copying constructor all list the same
 * fields in the same order and have to change together.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTrailResponse private constructor(builder: Builder) {
    public val cloudWatchLogsLogGroupArn: String? = builder.cloudWatchLogsLogGroupArn
    public val cloudWatchLogsRoleArn: String? = builder.cloudWatchLogsRoleArn
    public val includeGlobalServiceEvents: Boolean? = builder.includeGlobalServiceEvents
    public val isMultiRegionTrail: Boolean? = builder.isMultiRegionTrail
    public val isOrganizationTrail: Boolean? = builder.isOrganizationTrail
    public val kmsKeyId: String? = builder.kmsKeyId
    public val logFileValidationEnabled: Boolean? = builder.logFileValidationEnabled
    public val name: String? = builder.name
    public val recursiveLogging: Boolean? = builder.recursiveLogging
    public val s3BucketName: String? = builder.s3BucketName
    public val s3KeyPrefix: String? = builder.s3KeyPrefix
    public val snsTopicArn: String? = builder.snsTopicArn
    public val snsTopicName: String? = builder.snsTopicName
    public val trailArn: String? = builder.trailArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTrailResponse = Builder().apply(block).build()
    }

    /**
     * Joins fields as name=value pairs separated by commas, with none after trailArn. A response
     * with no values set prints all fourteen names followed by =null.
     */
    override fun toString(): String = buildString {
        append("UpdateTrailResponse(")
        append("cloudWatchLogsLogGroupArn=$cloudWatchLogsLogGroupArn,")
        append("cloudWatchLogsRoleArn=$cloudWatchLogsRoleArn,")
        append("includeGlobalServiceEvents=$includeGlobalServiceEvents,")
        append("isMultiRegionTrail=$isMultiRegionTrail,")
        append("isOrganizationTrail=$isOrganizationTrail,")
        append("kmsKeyId=$kmsKeyId,")
        append("logFileValidationEnabled=$logFileValidationEnabled,")
        append("name=$name,")
        append("recursiveLogging=$recursiveLogging,")
        append("s3BucketName=$s3BucketName,")
        append("s3KeyPrefix=$s3KeyPrefix,")
        append("snsTopicArn=$snsTopicArn,")
        append("snsTopicName=$snsTopicName,")
        append("trailArn=$trailArn")
        append(")")
    }

    /**
     * Folds each field's hash into result, using 0 for null and multiplying the running total by
     * 31 before each addition. With only trailArn set, the result is that string's hash. With only
     * snsTopicName set to a string hashing to h, it is 31 * h, and with only snsTopicArn set it is
     * 961 * h. Overflow wraps around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogsLogGroupArn?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLogsRoleArn?.hashCode() ?: 0)
        result = 31 * result + (includeGlobalServiceEvents?.hashCode() ?: 0)
        result = 31 * result + (isMultiRegionTrail?.hashCode() ?: 0)
        result = 31 * result + (isOrganizationTrail?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (logFileValidationEnabled?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recursiveLogging?.hashCode() ?: 0)
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        result = 31 * result + (snsTopicName?.hashCode() ?: 0)
        result = 31 * result + (trailArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only to an object of exactly this class whose fourteen fields all match by ==, where
     * null equals null. The first differing field ends the check with false, and this agrees with
     * hashCode, which reads the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTrailResponse

        if (cloudWatchLogsLogGroupArn != other.cloudWatchLogsLogGroupArn) return false
        if (cloudWatchLogsRoleArn != other.cloudWatchLogsRoleArn) return false
        if (includeGlobalServiceEvents != other.includeGlobalServiceEvents) return false
        if (isMultiRegionTrail != other.isMultiRegionTrail) return false
        if (isOrganizationTrail != other.isOrganizationTrail) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (logFileValidationEnabled != other.logFileValidationEnabled) return false
        if (name != other.name) return false
        if (recursiveLogging != other.recursiveLogging) return false
        if (s3BucketName != other.s3BucketName) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (snsTopicName != other.snsTopicName) return false
        if (trailArn != other.trailArn) return false

        return true
    }

    /**
     * Builds a new response from this one's values with the block's changes laid on top; this
     * object is left untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateTrailResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogsLogGroupArn: String? = null
        public var cloudWatchLogsRoleArn: String? = null
        public var includeGlobalServiceEvents: Boolean? = null
        public var isMultiRegionTrail: Boolean? = null
        public var isOrganizationTrail: Boolean? = null
        public var kmsKeyId: String? = null
        public var logFileValidationEnabled: Boolean? = null
        public var name: String? = null
        public var recursiveLogging: Boolean? = null
        public var s3BucketName: String? = null
        public var s3KeyPrefix: String? = null
        public var snsTopicArn: String? = null
        public var snsTopicName: String? = null
        public var trailArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTrailResponse) : this() {
            this.cloudWatchLogsLogGroupArn = x.cloudWatchLogsLogGroupArn
            this.cloudWatchLogsRoleArn = x.cloudWatchLogsRoleArn
            this.includeGlobalServiceEvents = x.includeGlobalServiceEvents
            this.isMultiRegionTrail = x.isMultiRegionTrail
            this.isOrganizationTrail = x.isOrganizationTrail
            this.kmsKeyId = x.kmsKeyId
            this.logFileValidationEnabled = x.logFileValidationEnabled
            this.name = x.name
            this.recursiveLogging = x.recursiveLogging
            this.s3BucketName = x.s3BucketName
            this.s3KeyPrefix = x.s3KeyPrefix
            this.snsTopicArn = x.snsTopicArn
            this.snsTopicName = x.snsTopicName
            this.trailArn = x.trailArn
        }

        // Passes the Builder itself to the private constructor, which reads each var once. Later
        // changes to the Builder do not reach the built response.
        @PublishedApi
        internal fun build(): UpdateTrailResponse = UpdateTrailResponse(this)

        // Makes no change and returns the same Builder, so calling it before build has no effect
        // on the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
