/*
 * Models a result object that has no fields and is created through a Builder. The companion invoke
 * runs a configuration block on a new Builder and builds it, and copy does the same starting from
 * an existing instance. With no state, every instance prints, hashes and compares the same.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFlywheelResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFlywheelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFlywheelResponse(")
        append(")")
    }

    /**
     * Every instance shares the class's hash code, which agrees with equals treating any two
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFlywheelResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteFlywheelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFlywheelResponse) : this()

        @PublishedApi
        internal fun build(): DeleteFlywheelResponse = DeleteFlywheelResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
