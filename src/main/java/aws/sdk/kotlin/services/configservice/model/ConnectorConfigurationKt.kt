/*
 * Exposes the Azure configuration companion object to the builder DSL in ConnectorConfiguration.
 */
@file:JvmName("ConnectorConfigurationKt")

package aws.sdk.kotlin.services.configservice.model

internal val awsSdkKotlinServicesConfigserviceModelAzureConnectorConfigurationDslBuilderRef: AzureConnectorConfiguration.Companion = AzureConnectorConfiguration.Companion
