/*
 * Models a response with no fields. equals accepts any instance of the same class, and hashCode
 * comes from the class, so all instances compare and hash alike.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxOntapResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationFsxOntapResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationFsxOntapResponse(")
        append(")")
    }

    /**
     * The hash comes from the class object alone, so it is identical for every instance,
     * consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationFsxOntapResponse

        return true
    }

    /**
     * With no properties to carry over, the result always equals this instance, whatever the block
     * does.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationFsxOntapResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationFsxOntapResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLocationFsxOntapResponse = UpdateLocationFsxOntapResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
