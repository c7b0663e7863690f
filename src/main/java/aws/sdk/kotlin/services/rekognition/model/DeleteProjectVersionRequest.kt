/*
 * Wraps a single nullable projectVersionArn in an immutable request value. Construction always
 * goes through the Builder: the companion invoke configures a blank builder, and copy configures
 * one preloaded with this instance's field. build then passes the builder to the private
 * constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProjectVersionRequest private constructor(builder: Builder) {
    public val projectVersionArn: String? = builder.projectVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProjectVersionRequest = Builder().apply(block).build()
    }

    /**
     * Prints the field even when it is null, e.g.
     * DeleteProjectVersionRequest(projectVersionArn=null).
     */
    override fun toString(): String = buildString {
        append("DeleteProjectVersionRequest(")
        append("projectVersionArn=$projectVersionArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = projectVersionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact runtime class before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteProjectVersionRequest

        if (projectVersionArn != other.projectVersionArn) return false

        return true
    }

    /**
     * Omitting the block yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteProjectVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var projectVersionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProjectVersionRequest) : this() {
            this.projectVersionArn = x.projectVersionArn
        }

        @PublishedApi
        internal fun build(): DeleteProjectVersionRequest = DeleteProjectVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
