/*
 * Models a source configuration with no properties. It still has the same invoke, copy and Builder
 * shape as the other model types, so every instance prints the same text and all instances compare
 * equal.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DirectPutSourceConfiguration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DirectPutSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DirectPutSourceConfiguration(")
        append(")")
    }

    /**
     * With no properties to combine, the class's own hash is used, so every instance shares one
     * hash code, matching equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this exact class are equal, since there is nothing to compare beyond
     * the class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DirectPutSourceConfiguration

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DirectPutSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes an instance only to match how copy calls it; it reads nothing from that instance.
        @PublishedApi
        internal constructor(x: DirectPutSourceConfiguration) : this()

        @PublishedApi
        internal fun build(): DirectPutSourceConfiguration = DirectPutSourceConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
