/*
 * Holds the four values that describe an activity as an immutable object that only its nested
 * Builder can create. Callers fill a Builder in a lambda passed to the companion invoke or to
 * copy. Build then reads every builder field once into a val, so later builder changes never reach
 * an object already built. Equality, hashing and toString all cover the same four fields.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeActivityResponse private constructor(builder: Builder) {
    public val activityArn: String? = builder.activityArn
    public val creationDate: Instant? = builder.creationDate
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeActivityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeActivityResponse(")
        append("activityArn=$activityArn,")
        append("creationDate=$creationDate,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from activityArn and folds in each later field as 31 * result + fieldHash, with a
        // null field adding 0. For example, with only name set the result is name's hash, because
        // the three zero steps before it keep result at 0.
        var result = activityArn?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so the cast below cannot fail once this check passes.
        if (other == null || this::class != other::class) return false

        other as DescribeActivityResponse

        if (activityArn != other.activityArn) return false
        if (creationDate != other.creationDate) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this object's values, so the block only sets the fields
     * that change. With the default empty block the result equals this object but is a distinct
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeActivityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityArn: String? = null
        public var creationDate: Instant? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeActivityResponse) : this() {
            this.activityArn = x.activityArn
            this.creationDate = x.creationDate
            this.encryptionConfiguration = x.encryptionConfiguration
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeActivityResponse = DescribeActivityResponse(this)

        // Builds a fresh EncryptionConfiguration from an empty builder and replaces the current
        // value rather than merging with one already set.
        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        // Returns this builder unchanged and neither reads nor alters any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
