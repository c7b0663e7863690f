/*
 * Holds two required strings, roleArn and snsTopicArn, in an immutable record. The constructor
 * checks them with requireNotNull in declaration order, so a build with both missing reports
 * roleArn first. Because both are non-null after construction, hashCode and equals use them
 * directly.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotificationChannel private constructor(builder: Builder) {
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val snsTopicArn: String = requireNotNull(builder.snsTopicArn) { "A non-null value must be provided for snsTopicArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NotificationChannel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotificationChannel(")
        append("roleArn=$roleArn,")
        append("snsTopicArn=$snsTopicArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = roleArn.hashCode()
        result = 31 * result + snsTopicArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NotificationChannel

        if (roleArn != other.roleArn) return false
        if (snsTopicArn != other.snsTopicArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NotificationChannel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleArn: String? = null
        public var snsTopicArn: String? = null

        @PublishedApi
        internal constructor()

        // Both values are non-null in the source, so a copied Builder builds without failing
        // unless block sets one of them back to null.
        @PublishedApi
        internal constructor(x: NotificationChannel) : this() {
            this.roleArn = x.roleArn
            this.snsTopicArn = x.snsTopicArn
        }

        @PublishedApi
        internal fun build(): NotificationChannel = NotificationChannel(this)

        // Replaces each missing value with an empty string so that build() no longer throws.
        // Values already set are kept.
        internal fun correctErrors(): Builder {
            if (roleArn == null) roleArn = ""
            if (snsTopicArn == null) snsTopicArn = ""
            return this
        }
    }
}
